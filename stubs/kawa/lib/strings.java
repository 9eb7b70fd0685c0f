// Stand-in for Kawa's kawa.lib.strings: string-append.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class strings extends ModuleBody {
	private static final strings frame = new strings();
	public static final ModuleMethod string$Mnappend = new ModuleMethod(frame, 1, "string-append", -4096);

	public static FString stringAppend(final Object... args) {
		final StringBuilder joined = new StringBuilder();
		for (int i = 0; i < args.length; i++) {
			try {
				joined.append((CharSequence)args[i]);
			}
			catch (ClassCastException e) {
				throw new WrongType(e, "string-append", i + 1, args[i]);
			}
		}
		return new FString(joined);
	}

	@Override
	public int matchN(final ModuleMethod proc, final Object[] args, final CallContext ctx) {
		return 0;
	}

	@Override
	public Object applyN(final ModuleMethod proc, final Object[] args) {
		return stringAppend(args);
	}
}

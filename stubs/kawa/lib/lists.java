// Stand-in for Kawa's kawa.lib.lists: cons, reverse and the car/cdr procedures.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

public class lists extends ModuleBody {
	private static final lists frame = new lists();
	// The selector is the number of cdrs taken before the car; cdr itself is -1.
	public static final ModuleMethod car = new ModuleMethod(frame, 0, "car", 4097);
	public static final ModuleMethod cdr = new ModuleMethod(frame, -1, "cdr", 4097);
	public static final ModuleMethod cadr = new ModuleMethod(frame, 1, "cadr", 4097);
	public static final ModuleMethod caddr = new ModuleMethod(frame, 2, "caddr", 4097);
	public static final ModuleMethod cadddr = new ModuleMethod(frame, 3, "cadddr", 4097);

	public static Pair cons(final Object car, final Object cdr) {
		return new Pair(car, cdr);
	}

	public static LList reverse(final LList list) {
		LList reversed = LList.Empty;
		for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
			reversed = new Pair(((Pair)rest).getCar(), reversed);
		}
		return reversed;
	}

	@Override
	public int match1(final ModuleMethod proc, final Object list, final CallContext ctx) {
		// -786431: the one argument is not a pair.
		return (list instanceof Pair) ? 0 : -786431;
	}

	@Override
	public Object apply1(final ModuleMethod proc, final Object list) {
		if (proc.selector < 0) {
			return ((Pair)list).getCdr();
		}
		Pair pair = (Pair)list;
		for (int i = 0; i < proc.selector; i++) {
			pair = (Pair)pair.getCdr();
		}
		return pair.getCar();
	}
}

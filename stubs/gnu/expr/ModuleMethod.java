// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that a module's frame runs by selector.
// numArgs holds the least argument count in its low 12 bits and the most above them (-1: any).
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
	/** A frame's match returns this plus the 1-based position of an argument of the wrong type. */
	private static final int WRONG_TYPE = -786432;

	public final int selector;
	private final ModuleBody module;
	private final Object name;
	private final int numArgs;

	public ModuleMethod(final ModuleBody module, final int selector, final Object name, final int numArgs) {
		this.module = module;
		this.selector = selector;
		this.name = name;
		this.numArgs = numArgs;
	}

	@Override
	public Object applyN(final Object[] args) throws Throwable {
		final int min = this.numArgs & 0xFFF;
		final int max = this.numArgs >> 12;
		if (args.length < min || (max >= 0 && args.length > max)) {
			throw new IllegalArgumentException(this + " takes " + ((min == max) ? "" + min : min + " to " + ((max < 0) ? "any" : "" + max)) + " argument(s), not " + args.length);
		}
		final CallContext ctx = CallContext.getInstance();
		final int match;
		switch (args.length) {
			case 0: match = this.module.match0(this, ctx); break;
			case 1: match = this.module.match1(this, args[0], ctx); break;
			case 2: match = this.module.match2(this, args[0], args[1], ctx); break;
			case 4: match = this.module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
			default: match = this.module.matchN(this, args, ctx);
		}
		if (match != 0) {
			final int argNo = match - WRONG_TYPE;
			if (argNo >= 1 && argNo <= args.length) {
				throw new WrongType(new ClassCastException(), String.valueOf(this.name), argNo, args[argNo - 1]);
			}
			throw new IllegalArgumentException("no case of " + this + " takes " + args.length + " argument(s)");
		}
		switch (args.length) {
			case 0: return this.module.apply0(this);
			case 1: return this.module.apply1(this, args[0]);
			case 2: return this.module.apply2(this, args[0], args[1]);
			case 4: return this.module.apply4(this, args[0], args[1], args[2], args[3]);
			default: return this.module.applyN(this, args);
		}
	}

	@Override
	public String toString() {
		return "#<procedure " + ((this.name == null) ? "selector " + this.selector : this.name) + ">";
	}
}

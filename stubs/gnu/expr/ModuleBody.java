// Stand-in for Kawa's gnu.expr.ModuleBody: the frame that a module's ModuleMethods call through.
// A frame overrides matchN to accept a call (0) or reject it (a negative code) and applyN to run
// it; the fallbacks here take no call at all.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
	/** What a match returns when no case of the frame takes the call. */
	private static final int NO_CASE = -1;

	private boolean ran;

	public int match0(final ModuleMethod proc, final CallContext ctx) {
		return matchN(proc, new Object[0], ctx);
	}

	public int match1(final ModuleMethod proc, final Object arg1, final CallContext ctx) {
		return matchN(proc, new Object[] { arg1 }, ctx);
	}

	public int match2(final ModuleMethod proc, final Object arg1, final Object arg2, final CallContext ctx) {
		return matchN(proc, new Object[] { arg1, arg2 }, ctx);
	}

	public int match4(final ModuleMethod proc, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext ctx) {
		return matchN(proc, new Object[] { arg1, arg2, arg3, arg4 }, ctx);
	}

	public int matchN(final ModuleMethod proc, final Object[] args, final CallContext ctx) {
		return NO_CASE;
	}

	public Object apply0(final ModuleMethod proc) throws Throwable {
		return applyN(proc, new Object[0]);
	}

	public Object apply1(final ModuleMethod proc, final Object arg1) throws Throwable {
		return applyN(proc, new Object[] { arg1 });
	}

	public Object apply2(final ModuleMethod proc, final Object arg1, final Object arg2) throws Throwable {
		return applyN(proc, new Object[] { arg1, arg2 });
	}

	public Object apply4(final ModuleMethod proc, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
		return applyN(proc, new Object[] { arg1, arg2, arg3, arg4 });
	}

	public Object applyN(final ModuleMethod proc, final Object[] args) throws Throwable {
		throw new IllegalArgumentException("no case of " + proc + " takes " + args.length + " argument(s)");
	}

	/**
	 * Runs the module's body once, its results dropped.
	 */
	public void run() {
		if (this.ran) {
			return;
		}
		this.ran = true;
		final CallContext ctx = CallContext.getInstance();
		final Consumer saved = ctx.consumer;
		ctx.consumer = VoidConsumer.instance;
		Throwable failure = null;
		try {
			run(ctx);
		}
		catch (Throwable t) {
			failure = t;
		}
		runCleanup(ctx, failure, saved);
	}

	/**
	 * The module's body; a module without one has nothing to run.
	 */
	public void run(final CallContext ctx) throws Throwable {
	}

	/**
	 * Gives the context its consumer back, then rethrows a failure of the run, unchecked.
	 */
	public static void runCleanup(final CallContext ctx, final Throwable failure, final Consumer saved) {
		ctx.consumer = saved;
		if (failure != null) {
			// A checked failure is rethrown as it is, undeclared; Kawa's runCleanup wraps such a
			// failure in a WrappedException.
			throw ModuleBody.<RuntimeException>sneaky(failure);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T sneaky(final Throwable t) throws T {
		throw (T)t;
	}
}

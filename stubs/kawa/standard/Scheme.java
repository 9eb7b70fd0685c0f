// Stand-in for Kawa's kawa.standard.Scheme: the Scheme language, with apply (a procedure called
// with the elements of a list) and applyToArgs (a procedure called with the given arguments).
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
	private static final Scheme instance = new Scheme();

	public static final Procedure apply = new Procedure() {
		@Override
		public Object applyN(final Object[] args) throws Throwable {
			final List<Object> callArgs = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
			for (Object rest = args[args.length - 1]; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
				callArgs.add(((Pair)rest).getCar());
			}
			return procedure(args[0], "apply").applyN(callArgs.toArray());
		}
	};

	public static final Procedure applyToArgs = new Procedure() {
		@Override
		public Object applyN(final Object[] args) throws Throwable {
			// Only a Procedure can be called here; Kawa's apply-to-args also applies sequences
			// such as vectors and strings, indexing them by the argument.
			return procedure(args[0], "apply-to-args").applyN(Arrays.copyOfRange(args, 1, args.length));
		}
	};

	public static Scheme getInstance() {
		return instance;
	}

	private static Procedure procedure(final Object value, final String caller) {
		try {
			return (Procedure)value;
		}
		catch (ClassCastException e) {
			throw new WrongType(e, caller, 1, value);
		}
	}
}

// Stand-in for Kawa's gnu.lists.LList: a Scheme list. Empty is the one empty list; every other
// list is a chain of Pairs ending in it.
package gnu.lists;

public class LList {
	public static final LList Empty = new LList();

	protected LList() {
	}

	public static LList list1(final Object a) {
		return new Pair(a, Empty);
	}

	public static LList list2(final Object a, final Object b) {
		return new Pair(a, new Pair(b, Empty));
	}

	public static LList list4(final Object a, final Object b, final Object c, final Object d) {
		return new Pair(a, new Pair(b, new Pair(c, new Pair(d, Empty))));
	}

	public static LList makeList(final Object[] values, final int offset) {
		LList list = Empty;
		for (int i = values.length; --i >= offset; ) {
			list = new Pair(values[i], list);
		}
		return list;
	}

	public static LList reverseInPlace(final Object list) {
		LList reversed = Empty;
		Object rest = list;
		while (rest != Empty) {
			final Pair pair = (Pair)rest;
			rest = pair.cdr;
			pair.cdr = reversed;
			reversed = pair;
		}
		return reversed;
	}

	@Override
	public String toString() {
		return "()";
	}
}

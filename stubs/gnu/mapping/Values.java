// Stand-in for Kawa's gnu.mapping.Values: several (here: no) return values, and writing a result
// to a consumer.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
	public static final Values empty = new Values(new Object[0]);

	private final Object[] values;

	/**
	 * Only the empty value can be made here; Kawa also builds several values with Values.make.
	 */
	private Values(final Object[] values) {
		this.values = values;
	}

	public static void writeValues(final Object value, final Consumer out) {
		if (value instanceof Values) {
			for (final Object each : ((Values)value).values) {
				out.writeObject(each);
			}
		}
		else {
			out.writeObject(value);
		}
	}
}

// Stand-in for Kawa's gnu.math.IntNum: an exact integer (here within int range).
package gnu.math;

public class IntNum extends Number {
	/**
	 * Limited to int here; Kawa's IntNum holds integers of any size.
	 */
	private final int value;

	private IntNum(final int value) {
		this.value = value;
	}

	public static IntNum make(final int value) {
		return new IntNum(value);
	}

	@Override
	public int intValue() {
		return this.value;
	}

	@Override
	public long longValue() {
		return this.value;
	}

	@Override
	public float floatValue() {
		return this.value;
	}

	@Override
	public double doubleValue() {
		return this.value;
	}

	@Override
	public String toString() {
		return Integer.toString(this.value);
	}
}

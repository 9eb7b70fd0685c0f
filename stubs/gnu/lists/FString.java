// Stand-in for Kawa's gnu.lists.FString: a Scheme string.
package gnu.lists;

/**
 * Wraps an immutable String and has no setters, unlike Kawa's FString, which is mutable.
 */
public class FString implements CharSequence {
	private final String value;

	public FString(final CharSequence value) {
		this.value = value.toString();
	}

	@Override
	public int length() {
		return this.value.length();
	}

	@Override
	public char charAt(final int index) {
		return this.value.charAt(index);
	}

	@Override
	public CharSequence subSequence(final int start, final int end) {
		return this.value.subSequence(start, end);
	}

	@Override
	public String toString() {
		return this.value;
	}
}

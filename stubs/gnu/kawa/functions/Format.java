// Stand-in for Kawa's gnu.kawa.functions.Format: Common Lisp style format, here with the one
// directive ~A, which displays the next argument.
package gnu.kawa.functions;

public class Format {
	/**
	 * The first argument is the format string, the rest are its arguments.
	 */
	public static String formatToString(final int flags, final Object... args) {
		final String format = args[0].toString();
		final StringBuilder out = new StringBuilder();
		int next = 1;
		for (int i = 0; i < format.length(); i++) {
			// Lower-case ~a and other directives stay literal here; Kawa interprets them.
			if (format.startsWith("~A", i)) {
				out.append(args[next++]);
				i++;
			}
			else {
				out.append(format.charAt(i));
			}
		}
		return out.toString();
	}
}

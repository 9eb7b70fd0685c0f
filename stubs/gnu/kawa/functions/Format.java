// Stand-in for Kawa's gnu.kawa.functions.Format: Common Lisp style format, here with the ~A
// (display the next argument) and ~~ (a tilde) directives.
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
			final char c = format.charAt(i);
			if (c == '~' && i + 1 < format.length()) {
				final char directive = format.charAt(++i);
				if (directive == 'A' || directive == 'a') {
					out.append(args[next++]);
					continue;
				}
				if (directive != '~') {
					throw new IllegalArgumentException("unsupported format directive ~" + directive + " in " + format);
				}
			}
			out.append(c);
		}
		return out.toString();
	}
}

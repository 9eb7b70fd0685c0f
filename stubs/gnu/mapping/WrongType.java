// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type for a procedure.
package gnu.mapping;

public class WrongType extends RuntimeException {
	public WrongType(final ClassCastException cause, final String procName, final int argNo, final Object value) {
		super("Argument " + ((argNo > 0) ? "#" + argNo + " " : "") + "'" + value + "' to '" + procName + "' has the wrong type", cause);
	}
}

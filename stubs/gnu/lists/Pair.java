// Stand-in for Kawa's gnu.lists.Pair: a cons cell.
package gnu.lists;

/**
 * Has no setCar or setCdr, which Kawa's Pair provides.
 */
public class Pair extends LList {
	protected Object car;
	protected Object cdr;

	public Pair(final Object car, final Object cdr) {
		this.car = car;
		this.cdr = cdr;
	}

	public static Pair make(final Object car, final Object cdr) {
		return new Pair(car, cdr);
	}

	public Object getCar() {
		return this.car;
	}

	public Object getCdr() {
		return this.cdr;
	}

	@Override
	public String toString() {
		final StringBuilder text = new StringBuilder("(").append(this.car);
		Object rest = this.cdr;
		for (; rest instanceof Pair; rest = ((Pair)rest).cdr) {
			text.append(' ').append(((Pair)rest).car);
		}
		return ((rest == Empty) ? text : text.append(" . ").append(rest)).append(')').toString();
	}
}

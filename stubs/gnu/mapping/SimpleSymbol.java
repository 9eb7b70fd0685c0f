// Stand-in for Kawa's gnu.mapping.SimpleSymbol. readResolve returns the one interned symbol of
// the name, so symbols made anywhere from the same name are the same object.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
	private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

	public SimpleSymbol(final String name) {
		super(name);
	}

	public Object readResolve() {
		final SimpleSymbol earlier = interned.putIfAbsent(this.name, this);
		return (earlier == null) ? this : earlier;
	}
}

// Stand-in for Kawa's kawa.lib.misc: force and the conversions between symbols and strings.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

import kawa.lang.Promise;

public class misc {
	/**
	 * A promise gives its value; anything else is its own value.
	 */
	public static Object force(final Object value) throws Throwable {
		return (value instanceof Promise) ? ((Promise)value).force() : value;
	}

	public static String symbol$To$String(final Symbol symbol) {
		return symbol.getName();
	}

	public static SimpleSymbol string$To$Symbol(final CharSequence name) {
		return (SimpleSymbol)new SimpleSymbol(name.toString()).readResolve();
	}
}

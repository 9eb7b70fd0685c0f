// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (object:name) gives a procedure that calls
// the public method of that name on the object.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
	public static final GetNamedPart getNamedPart = new GetNamedPart();

	@Override
	public Object applyN(final Object[] args) {
		final Object target = args[0];
		final String name = args[1].toString();
		return new Procedure() {
			@Override
			public Object applyN(final Object[] methodArgs) throws Throwable {
				for (final Method method : target.getClass().getMethods()) {
					// Takes the first method of that name and arity, arguments unconverted; Kawa's
					// chooses by argument types.
					if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
						try {
							return method.invoke(target, methodArgs);
						}
						catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
				}
				throw new IllegalArgumentException("no method " + name + " with " + methodArgs.length + " argument(s) in " + target.getClass().getName());
			}
		};
	}
}

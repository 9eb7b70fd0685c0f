// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): the calls that the
// compiled blocks make to set properties, call component methods and apply primitives, each with
// its arguments coerced to the types the blocks give, on the screen that is current.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.standard.Scheme;

public class runtime extends ModuleBody {
	public static final runtime $instance = new runtime();
	/** The screen whose components the blocks name. */
	public static Object $Stthis$Mnform$St;
	/** Boolean.FALSE in a built app; a live development Companion sets it. */
	public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
	public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 1, "close-screen", 0);

	/** Stands for a value that cannot be coerced to the type asked for. */
	private static final Object NOT_COERCIBLE = new Object();

	/**
	 * The runtime's own definitions: this is an app, not the Companion.
	 */
	@Override
	public void run(final CallContext ctx) {
		$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
	}

	@Override
	public int match0(final ModuleMethod proc, final CallContext ctx) {
		return 0;
	}

	/**
	 * close-screen: finishes the current screen.
	 */
	@Override
	public Object apply0(final ModuleMethod proc) {
		// Finishes the form's activity directly; YAIL's close-screen goes through
		// Form.finishActivity instead.
		currentForm("close screen").finish();
		return Values.empty;
	}

	public static void initRuntime() {
		setThisForm();
	}

	public static void setThisForm() {
		$Stthis$Mnform$St = Form.getActiveForm();
	}

	public static Object setAndCoerceProperty$Ex(final Object component, final Object property, final Object value, final Object type) throws Throwable {
		final Object target = lookupComponent(component);
		final Object coerced = coerce(value, type);
		if (coerced == NOT_COERCIBLE) {
			throw new YailRuntimeError("Property setter " + component + "." + property + " was given " + value + ", which is not a " + type, "Bad property value");
		}
		return invoke(target, property.toString(), new Object[] { coerced });
	}

	public static Object callComponentMethod(final Object component, final Object method, final Object args, final Object types) throws Throwable {
		final Object target = lookupComponent(component);
		final Object[] coerced = coerceArgs(args, types);
		if (coerced == null) {
			throw new YailRuntimeError("The arguments " + args + " are the wrong type for " + component + "." + method, "Bad arguments to " + method);
		}
		return invoke(target, method.toString(), coerced);
	}

	public static Object callYailPrimitive(final Object procedure, final Object args, final Object types, final Object name) throws Throwable {
		final Object[] coerced = coerceArgs(args, types);
		if (coerced == null) {
			throw new YailRuntimeError("The operation " + name + " cannot accept the arguments " + args, "Bad arguments to " + name);
		}
		return ((Procedure)procedure).applyN(coerced);
	}

	public static void addToCurrentFormEnvironment(final Symbol name, final Object value) {
		currentForm("add " + name).addToFormEnvironment(name, value);
	}

	/**
	 * Creates a component in the current screen at once: binds it, sets the screen's field of its
	 * name, sets its properties through initThunk (unless FALSE) and initializes it.
	 */
	public static Object addComponentWithinRepl(final Object container, final Object type, final Object name, final Object initThunk) throws Throwable {
		final Form form = currentForm("add " + name);
		final Object component = Invoke.make.apply2(type, lookupComponent(container));
		form.addToFormEnvironment((Symbol)name, component);
		SlotSet.set$Mnfield$Ex.apply3(form, name, component);
		if (initThunk != Boolean.FALSE) {
			Scheme.applyToArgs.apply1(initThunk);
		}
		form.callInitialize(component);
		return Values.empty;
	}

	private static Form currentForm(final String operation) {
		if ($Stthis$Mnform$St == null) {
			throw new YailRuntimeError("No screen is current to " + operation, "Problem with application");
		}
		return (Form)$Stthis$Mnform$St;
	}

	/**
	 * A symbol names a component of the current screen; anything else is the component itself.
	 */
	private static Object lookupComponent(final Object component) {
		if (!(component instanceof Symbol)) {
			return component;
		}
		final Object found = currentForm("find " + component).lookupInFormEnvironment((Symbol)component);
		if (found == Boolean.FALSE) {
			throw new YailRuntimeError("Cannot find the component: " + component, "Problem with application");
		}
		return found;
	}

	/**
	 * Coerces each argument to the type at the same place in types; null when one cannot be.
	 */
	private static Object[] coerceArgs(final Object args, final Object types) {
		final List<Object> coerced = new ArrayList<>();
		Object type = types;
		for (Object rest = args; rest != LList.Empty; rest = ((Pair)rest).getCdr(), type = ((Pair)type).getCdr()) {
			final Object value = coerce(((Pair)rest).getCar(), ((Pair)type).getCar());
			if (value == NOT_COERCIBLE) {
				return null;
			}
			coerced.add(value);
		}
		return coerced.toArray();
	}

	private static Object coerce(final Object value, final Object type) {
		// Only boolean, text and number are checked here; any other type name, such as list or
		// component, passes the value through unchanged, while YAIL's coerce-arg converts or
		// rejects those too.
		switch (type.toString()) {
			case "boolean":
				return (value instanceof Boolean) ? value : NOT_COERCIBLE;
			case "text":
				// Only text, numbers and booleans become text, through toString; YAIL's
				// coerce-to-text also turns lists and other values into their display text.
				return (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) ? value.toString() : NOT_COERCIBLE;
			case "number":
				if (value instanceof Number) {
					return value;
				}
				try {
					return (value instanceof CharSequence) ? Double.valueOf(value.toString().trim()) : NOT_COERCIBLE;
				}
				catch (NumberFormatException e) {
					return NOT_COERCIBLE;
				}
			default:
				return value;
		}
	}

	/**
	 * Calls the public method of that name that takes as many arguments, each number converted to
	 * the parameter's own kind.
	 */
	private static Object invoke(final Object target, final String name, final Object[] args) throws Throwable {
		for (final Method method : target.getClass().getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == args.length) {
				final Class<?>[] parameters = method.getParameterTypes();
				final Object[] converted = args.clone();
				for (int i = 0; i < args.length; i++) {
					if (args[i] instanceof Number) {
						converted[i] = toParameter((Number)args[i], parameters[i]);
					}
				}
				try {
					return method.invoke(target, converted);
				}
				catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		}
		throw new YailRuntimeError("The component " + target.getClass().getSimpleName() + " has no " + name + " taking " + Arrays.toString(args), "Problem with application");
	}

	private static Object toParameter(final Number number, final Class<?> parameter) {
		return (parameter == int.class || parameter == Integer.class) ? (Object)number.intValue() : (Object)number.doubleValue();
	}
}

/*
 * Routes Kawa calls on Night's ModuleMethods to the Java methods behind them, in two steps. First,
 * the matchN for the call's argument count finds the selector and checks each argument's type
 * where the target needs one. On success it stores the arguments, the method and the count in the
 * CallContext and returns 0. Then the applyN of the same count casts the arguments again and calls
 * owner or a static Night method. It gives Values.empty for void targets and Boolean.TRUE or
 * Boolean.FALSE for boolean ones. Selectors with no case for a count fall to ModuleBody's
 * defaults, which reject the call.
 */
package com.dornera.Romantic_SMS;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatch frame for Night's ModuleMethods. Each method's selector picks a case here, and owner is
 * the Night instance the calls go to. matchN decides whether a call with N arguments fits, and
 * applyN runs it.
 */
public class NightFrame extends ModuleBody {
    /**
     * Target of every instance selector; the static ones (18, 20, 23, 24, 26, 27, 28, 29) never
     * read it. No line in this class assigns it, so it must be set before the first instance
     * selector is applied, or that call throws NullPointerException.
     */
    Night owner;

    /**
     * Every zero-argument selector is a thunk with nothing to check, so a call with no arguments
     * always matches for 18 to 30.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
                // The matched method and its argument count go into the call context for the later
                // apply step. A return of 0 means matched.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * The type tests here mirror the casts in apply1, so an argument that passes here cannot fail
     * those casts later.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
            case 3:
            case 12:
            case 13:
                // These selectors take one argument of any type, so there is no type check.
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                // onCreate needs a Bundle; a null argument fails instanceof and is rejected here.
                if (obj instanceof Bundle) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // A nonzero result rejects the call. Each argument position that can fail has its
                // own negative code.
                return -786431;
            // Selector 5 appears here and in match2: the environment lookup takes one or two
            // arguments.
            case 5:
            case 7:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 14:
                // Only a Throwable matches, although apply1 hands this argument to
                // processException without casting it.
                if (obj instanceof Throwable) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Selector 5 reaches here for a lookup with a default value, and 4 and 8 for adding to the
     * form and global-variable environments.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            // The first argument must be a Symbol, because the target methods take a Symbol name.
            // Without this check, the cast in apply2 would throw WrongType instead.
            case 4:
            case 5:
            case 8:
                // A null first argument fails instanceof, so the Symbol-taking targets never
                // receive a null name through a matched call.
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 9:
            // No checks are needed: these targets take plain Objects.
            case 11:
            case 17:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Checks run in argument order and return at the first failure with that position's code, so a
     * Component followed by a non-String gives -786430. Earlier value slots may already be filled
     * by then, but proc and pc are set only on a full match.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            // Component records have four fields of any type, so there are no checks.
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (obj instanceof Component) {
                    callContext.value1 = obj;
                    if (!(obj2 instanceof String)) {
                        return -786430;
                    }
                    callContext.value2 = obj2;
                    if (!(obj3 instanceof String)) {
                        return -786429;
                    }
                    callContext.value3 = obj3;
                    // Any array of references passes, since a String[] is also an Object[] in
                    // Java.
                    if (!(obj4 instanceof Object[])) {
                        return -786428;
                    }
                    callContext.value4 = obj4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    return 0;
                }
                return -786431;
            case 16:
                if (obj instanceof Component) {
                    callContext.value1 = obj;
                    // The third argument is not type-checked. apply4 turns it into a boolean, true
                    // for anything but Boolean.FALSE.
                    if (!(obj2 instanceof String)) {
                        return -786430;
                    }
                    callContext.value2 = obj2;
                    callContext.value3 = obj3;
                    callContext.value4 = obj4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    return 0;
                }
                return -786431;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Runs the thunk match0 accepted. Selector 19 runs $define only for its effect, so it answers
     * Values.empty, Kawa's empty result; the others return whatever their target returns.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return Night.nullValue();
            case 19:
                this.owner.$define();
                return Values.empty;
            case 20:
                // Static thunk: it does not touch owner.
                return Night.setFormProperties();
            case 21:
                return this.owner.Night$Initialize();
            case 22:
                return this.owner.Night$BackPressed();
            case 23:
                return Night.setBannerPropertiesRepl();
            case 24:
                return Night.setBannerProperties();
            case 25:
                return this.owner.AdMob_Banner1$AdLoaded();
            case 26:
                return Night.setInterstitialPropertiesRepl();
            case 27:
                return Night.setInterstitialProperties();
            case 28:
                return Night.setClockPropertiesRepl();
            case 29:
                return Night.setClockProperties();
            case 30:
                return this.owner.Clock1$Timer();
            default:
                // Reached for selectors with no zero-argument case, such as the lookup;
                // ScreensTest expects ModuleBody to throw an IllegalArgumentException whose
                // message contains "not 0".
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Casts again even after match1 has checked, because a ModuleMethod's apply1 can be called
     * directly with no match step. ScreensTest does this with a String for the lookup and expects
     * the WrongType below. Void targets answer Values.empty.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.owner.getSimpleName(obj);
            case 2: {
                Bundle bundle;
                try {
                    // A failed cast is reported as WrongType, which gives the procedure name and
                    // the argument position.
                    bundle = (Bundle) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
                this.owner.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                this.owner.androidLogForm(obj);
                return Values.empty;
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // With one argument the lookup has no default value; the two-argument form in
                // apply2 supplies one.
                return this.owner.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // Kawa needs a Boolean object here, not a primitive boolean.
                return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                this.owner.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 13:
                this.owner.sendError(obj);
                return Values.empty;
            case 14:
                this.owner.processException(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.owner.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // obj2 comes back when the symbol is unbound: ScreensTest looks up Nothing with
                // "fallback" and gets "fallback", while the screen's own name gives the form
                // itself.
                return this.owner.lookupInFormEnvironment(symbol, obj2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.owner.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            // addToEvents and addToGlobalVars are called only for their effect, hence
            // Values.empty.
            case 9:
                this.owner.addToEvents(obj, obj2);
                return Values.empty;
            case 11:
                this.owner.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 17:
                // Unlike the other two-argument cases, the handler lookup passes its result back
                // to the caller.
                return this.owner.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Each failed cast names the Kawa procedure and the 1-based position of the bad argument, so
     * selector 15 with a non-String third argument reports dispatchEvent at position 3.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.owner.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                // The boolean result goes back to Kawa as a Boolean.
                return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            // Argument 3 has no cast and therefore no WrongType; it only becomes the
            // notAlreadyHandled flag.
            case 16: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                }
                String eventName;
                try {
                    eventName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                }
                // Any value other than Boolean.FALSE counts as true, including null.
                boolean notAlreadyHandled = obj3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                }
                this.owner.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }
}

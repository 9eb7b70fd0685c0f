/*
 * Builds one app screen that shows a bundled HTML page in a web viewer, makes a banner ad visible
 * once it loads, and loads an interstitial ad when a clock timer fires after startup. Startup goes
 * through $define, which calls run(); run(CallContext) either applies each declaration at once on
 * the REPL path or queues events, components, property thunks and form-property promises in LList
 * fields. $define then drains those queues in a fixed order: it registers events, forces the
 * form-property promises, creates and binds the components, evaluates globals, runs the component
 * property thunks, and finally calls each component's Initialize. Events come back through
 * dispatchEvent and dispatchGenericEvent, which find handler methods by symbol in the form
 * environment. Interned static symbols and per-instance ModuleMethod handles tie the Scheme-level
 * names to the Java methods.
 */
package com.dornera.Romantic_SMS;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunTools;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Night extends Form
    implements Runnable {
    /**
     * Holds the live screen instance. run(CallContext) clears it to null and $define sets it to
     * this only after run has returned, so it is null while the declarations are being recorded.
     */
    public static Night Night;
    /**
     * These zero-argument ModuleMethod handles serve as thunks. They are static but are assigned
     * by the constructor, so they stay null until the first Night is built, and run(CallContext)
     * hands them on to be called later by $define or the REPL.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod setFormPropertiesThunk = null;
    static ModuleMethod bannerPropertiesReplThunk = null;
    static ModuleMethod bannerPropertiesThunk = null;
    static ModuleMethod interstitialPropertiesReplThunk = null;
    static ModuleMethod interstitialPropertiesThunk = null;
    static ModuleMethod clockPropertiesReplThunk = null;
    static ModuleMethod clockPropertiesThunk = null;
    /**
     * All of these are interned in the static block. The component, event and property names must
     * match the field names, event names and handler names exactly, because environment lookups,
     * SlotSet and SlotGet all go by symbol.
     */
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_SEND_ERROR;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_GET_SIMPLE_NAME;
    static final SimpleSymbol SYM_TIMER;
    static final SimpleSymbol SYM_CLOCK1_TIMER;
    static final FString CLOCK_CLASS;
    static final SimpleSymbol SYM_NUMBER;
    /**
     * Value for Clock1's TimerInterval. The Clock component counts this in milliseconds, so 10000
     * gives ten seconds between ticks.
     */
    static final IntNum TIMER_INTERVAL_VALUE;
    static final SimpleSymbol SYM_TIMER_INTERVAL;
    static final SimpleSymbol SYM_TIMER_ALWAYS_FIRES;
    static final FString CLOCK_CLASS_REPL;
    static final FString ADMOB_INTERSTITIAL_CLASS;
    static final SimpleSymbol SYM_ADMOB_INTERSTITIAL1;
    static final FString ADMOB_INTERSTITIAL_CLASS_REPL;
    static final FString TAIFUN_TOOLS_CLASS;
    static final FString TAIFUN_TOOLS_CLASS_REPL;
    static final SimpleSymbol SYM_AD_LOADED;
    static final SimpleSymbol SYM_ADMOB_BANNER1_AD_LOADED;
    static final SimpleSymbol SYM_VISIBLE;
    static final FString ADMOB_BANNER_CLASS;
    static final SimpleSymbol SYM_TEST_MODE;
    static final SimpleSymbol SYM_AD_UNIT_ID;
    static final FString ADMOB_BANNER_CLASS_REPL;
    static final FString WEBVIEWER_CLASS;
    static final FString WEBVIEWER_CLASS_REPL;
    static final SimpleSymbol SYM_BACK_PRESSED;
    static final SimpleSymbol SYM_NIGHT_BACK_PRESSED;
    static final SimpleSymbol SYM_INITIALIZE;
    static final SimpleSymbol SYM_NIGHT_INITIALIZE;
    static final SimpleSymbol SYM_TIMER_ENABLED;
    static final SimpleSymbol SYM_CLOCK1;
    static final SimpleSymbol SYM_LOAD_AD;
    static final SimpleSymbol SYM_ADMOB_BANNER1;
    static final SimpleSymbol SYM_TEXT;
    /**
     * Argument type lists used for coercion: GoToUrl takes one text argument, and the join
     * primitive takes two text arguments.
     */
    static final PairWithPosition GO_TO_URL_ARG_TYPES;
    static final PairWithPosition JOIN_ARG_TYPES;
    static final SimpleSymbol SYM_PATH_TO_ASSETS;
    static final SimpleSymbol SYM_TAIFUN_TOOLS1;
    static final SimpleSymbol SYM_GO_TO_URL;
    static final SimpleSymbol SYM_WEB_VIEWER1;
    static final SimpleSymbol SYM_TITLE_VISIBLE;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_SCREEN_ORIENTATION;
    static final SimpleSymbol SYM_APP_NAME;
    static final SimpleSymbol SYM_BOOLEAN;
    static final SimpleSymbol SYM_ACTION_BAR;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_NIGHT;
    public Boolean debugForm;
    /**
     * The component fields start as null in run(CallContext). On the queued path, $define fills
     * them through SlotSet using the component symbol, so each field name must equal its symbol,
     * for example Web_Viewer1.
     */
    public ThunkableAdMobBanner AdMob_Banner1;
    public WebViewer Web_Viewer1;
    public ThunkableAdMobInterstitial AdMob_Interstitial1;
    public Clock Clock1;
    public TaifunTools TaifunTools1;
    /**
     * The queues below are built by prepending, so each one holds its newest entry first. $define
     * reverses the component, global-variable and after-creation lists before use, which restores
     * declaration order.
     */
    public LList componentsToCreate;
    public LList eventsToRegister;
    public LList formDoAfterCreation;
    /**
     * Maps symbols to handler methods, to the form itself and to the created components.
     * dispatchEvent, lookupHandler and $define all read it.
     */
    public Environment formEnvironment;
    public Symbol formNameSymbol;
    /**
     * Holds global variable values. The environment is named after the form with "-global-vars"
     * appended, giving "Night-global-vars".
     */
    public Environment globalVarEnvironment;
    public LList globalVarsToCreate;
    /**
     * Scheme-callable handles created in the constructor. Each one carries a selector number that
     * routes calls through NightFrame.
     */
    public final ModuleMethod getSimpleNameMethod;
    public final ModuleMethod onCreateMethod;
    public final ModuleMethod androidLogFormMethod;
    public final ModuleMethod addToFormEnvironmentMethod;
    public final ModuleMethod lookupInFormEnvironmentMethod;
    public final ModuleMethod isBoundInFormEnvironmentMethod;
    public final ModuleMethod addToGlobalVarEnvironmentMethod;
    public final ModuleMethod addToEventsMethod;
    public final ModuleMethod addToComponentsMethod;
    public final ModuleMethod addToGlobalVarsMethod;
    public final ModuleMethod addToFormDoAfterCreationMethod;
    public final ModuleMethod sendErrorMethod;
    public final ModuleMethod processExceptionMethod;
    public final ModuleMethod dispatchEventMethod;
    public final ModuleMethod dispatchGenericEventMethod;
    public final ModuleMethod lookupHandlerMethod;
    public final ModuleMethod defineMethod;
    public final ModuleMethod nightInitializeMethod;
    public final ModuleMethod nightBackPressedMethod;
    public final ModuleMethod adMobBanner1AdLoadedMethod;
    public final ModuleMethod clock1TimerMethod;

    // Declares the screen's properties, components and event handlers.
    public void run(CallContext $ctx) throws Throwable {
        // The REPL branches send values written by writeValues to this consumer. When this method
        // is entered through run(), the consumer is VoidConsumer, so those values are discarded.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.debugForm = Boolean.FALSE;
        this.formEnvironment = Environment.make(misc.symbol$To$String(SYM_NIGHT));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_NIGHT), "-global-vars");
        this.globalVarEnvironment = Environment.make(globalVarsName != null ? globalVarsName.toString() : null);
        Night = null;
        this.formNameSymbol = SYM_NIGHT;
        // The four queues are reset to empty before anything is recorded, and $define reads them
        // as soon as this method returns.
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;
        runtime.$instance.run();
        // Each declaration below branches on the runtime flag in the same way. Any value other
        // than Boolean.FALSE applies the declaration to the current form right away, as
        // addComponentWithinRepl does. FALSE records it on this instance for $define to perform
        // later.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_NIGHT, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_NIGHT, SYM_APP_NAME, "SMS", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_NIGHT, SYM_SCREEN_ORIENTATION, "user", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_NIGHT, SYM_TITLE, "Night", SYM_TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_NIGHT, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), $result);
        } else {
            // Wrapping the thunk in a Promise defers setFormProperties until $define forces it,
            // which happens before any component is created.
            addToFormDoAfterCreation(new Promise(setFormPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound under Night$Initialize, which is the name lookupHandler has to
            // produce for the Night component's Initialize event.
            runtime.addToCurrentFormEnvironment(SYM_NIGHT_INITIALIZE, this.nightInitializeMethod);
        } else {
            addToFormEnvironment(SYM_NIGHT_INITIALIZE, this.nightInitializeMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Night", "Initialize");
        } else {
            addToEvents(SYM_NIGHT, SYM_INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_NIGHT_BACK_PRESSED, this.nightBackPressedMethod);
        } else {
            addToFormEnvironment(SYM_NIGHT_BACK_PRESSED, this.nightBackPressedMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Night", "BackPressed");
        } else {
            addToEvents(SYM_NIGHT, SYM_BACK_PRESSED);
        }
        // Each component field is cleared here and set again when $define or the REPL creates that
        // component.
        this.Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_NIGHT, WEBVIEWER_CLASS_REPL, SYM_WEB_VIEWER1, Boolean.FALSE), $result);
        } else {
            // Passing Boolean.FALSE as the init thunk means no property setup, so the init-thunk
            // loop in $define skips this component.
            addToComponents(SYM_NIGHT, WEBVIEWER_CLASS, SYM_WEB_VIEWER1, Boolean.FALSE);
        }
        this.AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The banner gets a property thunk that sets its ad unit and test mode.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_NIGHT, ADMOB_BANNER_CLASS_REPL, SYM_ADMOB_BANNER1, bannerPropertiesReplThunk), $result);
        } else {
            addToComponents(SYM_NIGHT, ADMOB_BANNER_CLASS, SYM_ADMOB_BANNER1, bannerPropertiesThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_ADMOB_BANNER1_AD_LOADED, this.adMobBanner1AdLoadedMethod);
        } else {
            addToFormEnvironment(SYM_ADMOB_BANNER1_AD_LOADED, this.adMobBanner1AdLoadedMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
        } else {
            addToEvents(SYM_ADMOB_BANNER1, SYM_AD_LOADED);
        }
        this.TaifunTools1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_NIGHT, TAIFUN_TOOLS_CLASS_REPL, SYM_TAIFUN_TOOLS1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_NIGHT, TAIFUN_TOOLS_CLASS, SYM_TAIFUN_TOOLS1, Boolean.FALSE);
        }
        this.AdMob_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_NIGHT, ADMOB_INTERSTITIAL_CLASS_REPL, SYM_ADMOB_INTERSTITIAL1, interstitialPropertiesReplThunk), $result);
        } else {
            addToComponents(SYM_NIGHT, ADMOB_INTERSTITIAL_CLASS, SYM_ADMOB_INTERSTITIAL1, interstitialPropertiesThunk);
        }
        this.Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_NIGHT, CLOCK_CLASS_REPL, SYM_CLOCK1, clockPropertiesReplThunk), $result);
        } else {
            // The clock gets a thunk that sets its fire behaviour and its 10000 interval.
            addToComponents(SYM_NIGHT, CLOCK_CLASS, SYM_CLOCK1, clockPropertiesThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_CLOCK1_TIMER, this.clock1TimerMethod);
        } else {
            addToFormEnvironment(SYM_CLOCK1_TIMER, this.clock1TimerMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
        } else {
            addToEvents(SYM_CLOCK1, SYM_TIMER);
        }
        // This runs last, after every declaration above has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Sets the same five form properties as the REPL branch in run(CallContext). It is reached
     * through setFormPropertiesThunk inside a Promise, and its return value is the result of the
     * last setter.
     */
    static Object setFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_NIGHT, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_NIGHT, SYM_APP_NAME, "SMS", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_NIGHT, SYM_SCREEN_ORIENTATION, "user", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_NIGHT, SYM_TITLE, "Night", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_NIGHT, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Handler for the screen's Initialize event. The page URL is the PathToAssets result joined
     * with "Night.html"; for example, a result of "P/" gives "P/Night.html". It then loads the
     * banner ad and enables Clock1, so the interstitial load follows one timer interval later.
     */
    public Object Night$Initialize() throws Throwable {
        // Each handler calls setThisForm before it reaches components by symbol.
        runtime.setThisForm();
        runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_TO_URL, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callComponentMethod(SYM_TAIFUN_TOOLS1, SYM_PATH_TO_ASSETS, LList.Empty, LList.Empty), "Night.html"), JOIN_ARG_TYPES, "join")), GO_TO_URL_ARG_TYPES);
        runtime.callComponentMethod(SYM_ADMOB_BANNER1, SYM_LOAD_AD, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
    }

    /**
     * Handler for the back button, which closes this screen through the runtime's close-screen
     * primitive.
     */
    public Object Night$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * The REPL and queued variants are identical. Both set the banner's AdUnitID and turn TestMode
     * off, and run(CallContext) picks one of them by mode.
     */
    static Object setBannerPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_TEST_MODE, Boolean.FALSE, SYM_BOOLEAN);
    }

    static Object setBannerProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_TEST_MODE, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Makes the banner visible once an ad has loaded into it.
     */
    public Object AdMob_Banner1$AdLoaded() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
    }

    /**
     * The interstitial gets the same treatment as the banner: its AdUnitID is set and TestMode is
     * turned off, with the variant chosen by mode.
     */
    static Object setInterstitialPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_TEST_MODE, Boolean.FALSE, SYM_BOOLEAN);
    }

    static Object setInterstitialProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_TEST_MODE, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Clock setup: TimerAlwaysFires is turned off and the interval is set to TIMER_INTERVAL_VALUE.
     */
    static Object setClockPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ALWAYS_FIRES, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, TIMER_INTERVAL_VALUE, SYM_NUMBER);
    }

    static Object setClockProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ALWAYS_FIRES, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, TIMER_INTERVAL_VALUE, SYM_NUMBER);
    }

    /**
     * Runs once Night$Initialize has enabled Clock1. It loads the interstitial ad and then
     * disables the timer, so the load happens once, about 10000 ms after Initialize, unless the
     * timer is enabled again.
     */
    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(SYM_ADMOB_INTERSTITIAL1, SYM_LOAD_AD, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Returns the runtime class's simple name, for example "Clock" for Clock1.
     * dispatchGenericEvent builds generic handler names from this value.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle icicle) {
        // This call comes before super.onCreate, so the classic-mode setting is already made when
        // the superclass creation code runs.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Logs the binding through androidLogForm and then binds the name to the value in the form
     * environment.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, value));
        this.formEnvironment.put(name, value);
    }

    /**
     * Returns defaultValue when the environment is null or the symbol is unbound. The one-argument
     * overload uses Boolean.FALSE as the default, which is the value callers test for "not found".
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        boolean hasEnvironment = this.formEnvironment != null;
        boolean bound = hasEnvironment && this.formEnvironment.isBound(name);
        return bound ? this.formEnvironment.get(name) : defaultValue;
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Requires formEnvironment to be set already, which run(CallContext) does before any event can
     * be dispatched.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.formEnvironment.isBound(name);
    }

    /**
     * Works like addToFormEnvironment, but targets the global-variable environment that $define
     * fills from globalVarsToCreate.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, value));
        this.globalVarEnvironment.put(name, value);
    }

    /**
     * Stores the pair (component . event), and $define later reads the car and cdr back as names
     * for registerEventForDelegation.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    /**
     * The record order is container, type, name, thunk. $define reads it back with car, cadr,
     * caddr and cadddr, so both sides must change together.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    /**
     * Stores a (name thunk) pair. $define calls the thunk with no arguments and binds the result
     * under the name.
     */
    public void addToGlobalVars(Object name, Object thunk) {
        this.globalVarsToCreate = lists.cons(LList.list2(name, thunk), this.globalVarsToCreate);
    }

    /**
     * The entries here are Promises, which $define forces in declaration order.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    /**
     * Sends the error's string form to RetValManager, and a null error is passed on as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error != null ? error.toString() : null);
    }

    /**
     * Gets the message by calling getMessage through Kawa's named-part lookup. It then shows an
     * alert whose title is the YailRuntimeError's error type, or "Runtime Error" for other types,
     * with the button text "End Application". Any failure raised while doing this is rethrown
     * unchecked.
     */
    public void processException(Object error) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(error, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message != null ? message.toString() : null, error instanceof YailRuntimeError ? ((YailRuntimeError) error).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns true only when the handler ran without throwing. If the component name is not bound
     * in the form environment, the delegation for that name and event is removed. If the name is
     * bound to a different object than the caller, the event is reported as not handled and no
     * handler runs, because the test uses identity (==).
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = true;
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The event arguments are turned into a list and applied to the handler, so
                    // the handler's parameter count must match args.length.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException e) {
                    e.printStackTrace();
                    // If the form itself raised PermissionNeeded, the exception is shown as an
                    // error alert. Any other denial goes to PermissionDenied with the permission
                    // that was required, and both paths count as not handled.
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(e);
                    } else {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                    }
                    handled = false;
                } catch (Throwable th) {
                    // Any other failure is logged, printed and alerted, and the event counts as
                    // not handled.
                    androidLogForm(th.getMessage());
                    th.printStackTrace();
                    processException(th);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }

    // Handlers for "any component" events are stored as any$<ComponentType>$<EventName>.
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For example, Clock1's Timer event looks up any$Clock$Timer. When nothing is bound, the
        // lookup returns Boolean.FALSE and no handler runs.
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName)));
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, notAlreadyHandled as a Boolean, and then the
                // event's own arguments. For a Timer event with no arguments, that makes two
                // arguments: Clock1 and the Boolean. Failures are reported like in dispatchEvent,
                // but nothing is returned.
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException e) {
                e.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e);
                } else {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                }
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
    }

    /**
     * Builds the full event name with EventDispatcher.makeFullEventName and looks it up in the
     * form environment. The result is Boolean.FALSE when nothing is bound; the handlers bound in
     * run(CallContext) use names such as Clock1$Timer.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName != null ? componentName.toString() : null, eventName != null ? eventName.toString() : null)));
    }

    // Registers events, creates the components, sets global variables and initializes everything.
    @Override
    public void $define() {
        try {
            // Scheme is made Kawa's default language before any declaration code runs.
            Language.setDefaults(Scheme.getInstance());
            try {
                // Exceptions that escape run are logged and alerted, and $define goes on with
                // whatever was queued before the failure.
                run();
            } catch (Exception error) {
                androidLogForm(error.getMessage());
                processException(error);
            }
            // This is set after run because run(CallContext) clears it.
            Night = this;
            // Binding the form under Night must come before the creation loop. Every component
            // here names Night as its container, and an unbound container would come back as
            // Boolean.FALSE.
            addToFormEnvironment(SYM_NIGHT, this);
            // The event queue is not reversed, so events register newest first: Clock1/Timer,
            // AdMob_Banner1/AdLoaded, Night/BackPressed, then Night/Initialize.
            Object events = this.eventsToRegister;
            while (events != LList.Empty) {
                Pair pair = (Pair) events;
                events = pair.getCdr();
                Object event = pair.getCar();
                Object componentSymbol = lists.car.apply1(event);
                String componentName = componentSymbol != null ? componentSymbol.toString() : null;
                Object eventSymbol = lists.cdr.apply1(event);
                EventDispatcher.registerEventForDelegation(this, componentName, eventSymbol != null ? eventSymbol.toString() : null);
            }
            try {
                // The component list is reversed once and reused by three loops, turning the
                // queued Clock1-first order into Web_Viewer1, AdMob_Banner1, TaifunTools1,
                // AdMob_Interstitial1, Clock1.
                LList components = lists.reverse(this.componentsToCreate);
                // run(CallContext) queues no globals on this screen, so this entry is the only one
                // in globalVarsToCreate.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
                Object obj = lists.reverse(this.formDoAfterCreation);
                // The form-property promises are forced before any component exists.
                while (obj != LList.Empty) {
                    Pair pair = (Pair) obj;
                    obj = pair.getCdr();
                    misc.force(pair.getCar());
                }
                obj = components;
                while (obj != LList.Empty) {
                    Pair pair = (Pair) obj;
                    obj = pair.getCdr();
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    // The container is looked up by symbol. Invoke.make then builds the class
                    // named by componentType, passing the container to its constructor.
                    Object container = lookupInFormEnvironment((Symbol) containerName);
                    Object instance = Invoke.make.apply2(componentType, container);
                    // The instance is written into the field named by the component symbol and
                    // then bound in the form environment. That binding is the object dispatchEvent
                    // compares against by identity.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, instance);
                    addToFormEnvironment((Symbol) componentName, instance);
                }
                // Globals are evaluated after all components exist. Each thunk is called once with
                // no arguments.
                obj = lists.reverse(this.globalVarsToCreate);
                while (obj != LList.Empty) {
                    Pair pair = (Pair) obj;
                    obj = pair.getCdr();
                    Object varInfo = pair.getCar();
                    Object var = lists.car.apply1(varInfo);
                    Object valueThunk = lists.cadr.apply1(varInfo);
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
                }
                obj = components;
                // Property thunks run only after every component has been created. Entries whose
                // thunk is Boolean.FALSE, here Web_Viewer1 and TaifunTools1, are skipped.
                while (obj != LList.Empty) {
                    Pair pair = (Pair) obj;
                    obj = pair.getCdr();
                    Object componentInfo = pair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                obj = components;
                // Each component is read back from its field by name and initialized in
                // declaration order, after all property thunks have run.
                while (obj != LList.Empty) {
                    Pair pair = (Pair) obj;
                    obj = pair.getCdr();
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError e) {
                // Only a YailRuntimeError raised during creation is shown as an alert here. Other
                // throwables reach the outer catch and are rethrown unchecked.
                processException(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Every argument must be a Symbol, otherwise the cast throws ClassCastException. The names are
     * collected in reverse by prepending, and reverseInPlace restores their order before joining.
     * For example, Clock1 and $Timer become the interned symbol Clock1$Timer.
     */
    public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
        LList symbols = LList.makeList(args, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            Symbol symbol = (Symbol) pair.getCar();
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        return misc.string$To$Symbol((CharSequence) joined);
    }

    static Object nullValue() {
        return null;
    }

    /**
     * Every selector given here must match a case in NightFrame's matchN and applyN methods, or
     * the call falls through to the superclass.
     */
    public Night() {
        ModuleInfo.register(this);
        NightFrame frame = new NightFrame();
        // Setting owner links the frame back to this instance, so calls made through the handles
        // below reach it.
        frame.owner = this;
        // The last argument packs the arity as minimum plus maximum times 4096. 4097 means exactly
        // one argument, 8194 two, 16388 four and 0 none, while 8193
        // (lookupInFormEnvironmentMethod) allows one or two, matching its two overloads.
        this.getSimpleNameMethod = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
        this.onCreateMethod = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.androidLogFormMethod = new ModuleMethod(frame, 3, SYM_ANDROID_LOG_FORM, 4097);
        this.addToFormEnvironmentMethod = new ModuleMethod(frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.addToEventsMethod = new ModuleMethod(frame, 9, SYM_ADD_TO_EVENTS, 8194);
        this.addToComponentsMethod = new ModuleMethod(frame, 10, SYM_ADD_TO_COMPONENTS, 16388);
        this.addToGlobalVarsMethod = new ModuleMethod(frame, 11, SYM_ADD_TO_GLOBAL_VARS, 8194);
        this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 12, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.sendErrorMethod = new ModuleMethod(frame, 13, SYM_SEND_ERROR, 4097);
        this.processExceptionMethod = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEventMethod = new ModuleMethod(frame, 15, SYM_DISPATCH_EVENT, 16388);
        this.dispatchGenericEventMethod = new ModuleMethod(frame, 16, SYM_DISPATCH_GENERIC_EVENT, 16388);
        this.lookupHandlerMethod = new ModuleMethod(frame, 17, SYM_LOOKUP_HANDLER, 8194);
        ModuleMethod nullValueMethod = new ModuleMethod(frame, 18, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime4693809126627058239.scm:622");
        nullValueThunk = nullValueMethod;
        this.defineMethod = new ModuleMethod(frame, 19, "$define", 0);
        // The static thunks are assigned again on each construction, and run(CallContext) reads
        // whichever values were set last.
        setFormPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        this.nightInitializeMethod = new ModuleMethod(frame, 21, SYM_NIGHT_INITIALIZE, 0);
        this.nightBackPressedMethod = new ModuleMethod(frame, 22, SYM_NIGHT_BACK_PRESSED, 0);
        bannerPropertiesReplThunk = new ModuleMethod(frame, 23, null, 0);
        bannerPropertiesThunk = new ModuleMethod(frame, 24, null, 0);
        this.adMobBanner1AdLoadedMethod = new ModuleMethod(frame, 25, SYM_ADMOB_BANNER1_AD_LOADED, 0);
        interstitialPropertiesReplThunk = new ModuleMethod(frame, 26, null, 0);
        interstitialPropertiesThunk = new ModuleMethod(frame, 27, null, 0);
        clockPropertiesReplThunk = new ModuleMethod(frame, 28, null, 0);
        clockPropertiesThunk = new ModuleMethod(frame, 29, null, 0);
        this.clock1TimerMethod = new ModuleMethod(frame, 30, SYM_CLOCK1_TIMER, 0);
    }

    static {
        try {
            // readResolve returns the interned symbol. A symbol built here is therefore the same
            // object that string$To$Symbol yields for the same name, which the environment lookups
            // rely on.
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            SYM_TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            SYM_CLOCK1_TIMER = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            CLOCK_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
            SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            TIMER_INTERVAL_VALUE = IntNum.make(10000);
            SYM_TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            SYM_TIMER_ALWAYS_FIRES = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
            CLOCK_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            ADMOB_INTERSTITIAL_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            SYM_ADMOB_INTERSTITIAL1 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
            ADMOB_INTERSTITIAL_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            TAIFUN_TOOLS_CLASS = new FString("com.puravidaapps.TaifunTools");
            TAIFUN_TOOLS_CLASS_REPL = new FString("com.puravidaapps.TaifunTools");
            SYM_AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
            SYM_ADMOB_BANNER1_AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
            SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            ADMOB_BANNER_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            SYM_TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
            SYM_AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            ADMOB_BANNER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            WEBVIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
            WEBVIEWER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_NIGHT_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Night$BackPressed").readResolve();
            SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SYM_NIGHT_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Night$Initialize").readResolve();
            SYM_TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            SYM_CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            SYM_LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            SYM_ADMOB_BANNER1 = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            GO_TO_URL_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1577613561630_0.005600806417682902-0/youngandroidproject/../src/com/dornera/Romantic_SMS/Night.yail", 73969);
            JOIN_ARG_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1577613561630_0.005600806417682902-0/youngandroidproject/../src/com/dornera/Romantic_SMS/Night.yail", 73952), "/tmp/1577613561630_0.005600806417682902-0/youngandroidproject/../src/com/dornera/Romantic_SMS/Night.yail", 73946);
            SYM_PATH_TO_ASSETS = (SimpleSymbol) new SimpleSymbol("PathToAssets").readResolve();
            SYM_TAIFUN_TOOLS1 = (SimpleSymbol) new SimpleSymbol("TaifunTools1").readResolve();
            SYM_GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            SYM_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_NIGHT = (SimpleSymbol) new SimpleSymbol("Night").readResolve();
        } catch (Throwable th) {
            // A static initializer cannot throw checked exceptions, so any failure is rethrown
            // unchecked.
            throw rethrow(th);
        }
    }

    /**
     * $define calls this method. It swaps in VoidConsumer so that output from run(CallContext) is
     * discarded, captures any failure instead of throwing it, and passes that failure and the
     * saved consumer to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable e) {
            failure = e;
        }
        ModuleBody.runCleanup(context, failure, consumer);
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the cast has no effect at run
        // time and the original throwable propagates unchanged. The RuntimeException return type
        // lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}

/*
 * Builds one App Inventor screen on the Kawa runtime. The screen shows a bundled HTML page in a
 * web viewer, loads a banner ad at start, and ten seconds later loads an interstitial ad once.
 * run() either applies each property, handler and component straight away or, when
 * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is false, queues them in list fields. $define() then drains
 * those queues in a fixed order: form properties, component construction, global variables,
 * per-component property thunks, then Initialize calls. The form environment maps names to
 * components and handlers, and dispatchEvent and dispatchGenericEvent look up the code they run
 * there. BirthdayFrame routes each ModuleMethod selector back to the methods here.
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The screen's Activity. Runnable lets $define start the setup through run(), and the public
 * component fields are filled by name through SlotSet during $define.
 */
public class Birthday extends Form implements Runnable {
	/**
	 * Stays null while run() queues its work and is pointed at this instance only after run()
	 * returns inside $define.
	 */
	public static Birthday Birthday;
	/**
	 * These thunks are static but are rebuilt by every constructor call, so they always point at
	 * the frame of the most recently constructed instance; run() passes them to addToComponents or
	 * addComponentWithinRepl as per-component setup code.
	 */
	static ModuleMethod nullValueThunk;
	static ModuleMethod clockThunkNonRepl;
	static ModuleMethod webViewerThunkNonRepl;
	static ModuleMethod adMobInterstitialThunkNonRepl;
	static ModuleMethod adMobBannerThunkNonRepl;
	static ModuleMethod adMobInterstitialThunk;
	static ModuleMethod adMobBannerThunk;
	static ModuleMethod clockThunk;
	static ModuleMethod replFormSetupThunk;
	static ModuleMethod webViewerThunk;
	/**
	 * readResolve returns the interned symbol for each name, so these constants are identical to
	 * symbols made from the same strings elsewhere; environment lookups and the == tests in
	 * dispatchEvent depend on that.
	 */
	static final SimpleSymbol LOOKUP_HANDLER_SYM;
	static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYM;
	static final SimpleSymbol DISPATCH_EVENT_SYM;
	static final SimpleSymbol SEND_ERROR_SYM;
	static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
	static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
	static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
	static final SimpleSymbol ADD_TO_EVENTS_SYM;
	static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENV_SYM;
	static final SimpleSymbol IS_BOUND_IN_FORM_ENV_SYM;
	static final SimpleSymbol LOOKUP_IN_FORM_ENV_SYM;
	static final SimpleSymbol ADD_TO_FORM_ENV_SYM;
	static final SimpleSymbol ANDROID_LOG_FORM_SYM;
	static final SimpleSymbol GET_SIMPLE_NAME_SYM;
	static final SimpleSymbol CLOCK1_TIMER_SYM;
	static final SimpleSymbol TIMER_SYM;
	static final FString CLOCK_TYPE_REPL;
	static final SimpleSymbol NUMBER_SYM;
	/**
	 * Used as Clock1's TimerInterval, which the Clock component reads in milliseconds, so 10000
	 * means the timer fires ten seconds after it is enabled.
	 */
	static final IntNum TIMER_INTERVAL_VALUE;
	static final SimpleSymbol TIMER_INTERVAL_SYM;
	static final SimpleSymbol TIMER_ALWAYS_FIRES_SYM;
	static final FString CLOCK_TYPE;
	static final FString INTERSTITIAL_TYPE_REPL;
	static final SimpleSymbol ADMOB_INTERSTITIAL1_SYM;
	static final FString INTERSTITIAL_TYPE;
	static final FString TAIFUN_TOOLS_TYPE;
	static final FString TAIFUN_TOOLS_TYPE_REPL;
	static final SimpleSymbol AD_LOADED_SYM;
	static final SimpleSymbol ADMOB_BANNER1_AD_LOADED_SYM;
	static final SimpleSymbol PERSONALIZED_SYM;
	static final FString ADMOB_BANNER_TYPE;
	static final SimpleSymbol TEST_MODE_SYM;
	static final SimpleSymbol AD_UNIT_ID_SYM;
	static final FString ADMOB_BANNER_TYPE_REPL;
	static final FString WEB_VIEWER_TYPE;
	static final SimpleSymbol ZOOM_DISPLAY_SYM;
	static final FString WEB_VIEWER_TYPE_REPL;
	static final SimpleSymbol BACK_PRESSED_SYM;
	static final SimpleSymbol BIRTHDAY_BACK_PRESSED_SYM;
	static final SimpleSymbol INITIALIZE_SYM;
	static final SimpleSymbol BIRTHDAY_INITIALIZE_SYM;
	static final SimpleSymbol LOAD_AD_SYM;
	static final SimpleSymbol ADMOB_BANNER1_SYM;
	static final SimpleSymbol TIMER_ENABLED_SYM;
	static final SimpleSymbol CLOCK1_SYM;
	static final SimpleSymbol TEXT_SYM;
	/**
	 * Argument type lists for callComponentMethod and callYailPrimitive, with one "text" entry per
	 * argument: GoToUrl takes one text argument and the "join" call takes two, hence the nested
	 * pair.
	 */
	static final PairWithPosition TEXT_ARGS;
	static final PairWithPosition NESTED_TEXT_ARGS;
	static final SimpleSymbol PATH_TO_ASSETS_SYM;
	static final SimpleSymbol TAIFUN_TOOLS1_SYM;
	static final SimpleSymbol GO_TO_URL_SYM;
	static final SimpleSymbol WEB_VIEWER1_SYM;
	static final SimpleSymbol TITLE_VISIBLE_SYM;
	static final SimpleSymbol TITLE_SYM;
	static final SimpleSymbol SCREEN_ORIENTATION_SYM;
	static final SimpleSymbol APP_NAME_SYM;
	static final SimpleSymbol BOOLEAN_SYM;
	static final SimpleSymbol ACTION_BAR_SYM;
	static final SimpleSymbol NULL_VALUE_SYM;
	static final SimpleSymbol GET_MESSAGE_SYM;
	static final SimpleSymbol BIRTHDAY_SYM;
	/**
	 * Set to false on each run(); nothing in this class reads it again.
	 */
	public Boolean debugForm;
	public ThunkableAdMobBanner AdMob_Banner1;
	public ThunkableAdMobInterstitial AdMob_Interstitial1;
	public Clock Clock1;
	public TaifunTools TaifunTools1;
	public WebViewer Web_Viewer1;
	/**
	 * Each queue is built by consing onto its front, so it holds entries newest first; $define
	 * reverses the component, global-variable and after-creation queues before use.
	 */
	public LList componentsToCreate;
	public LList eventsToRegister;
	public LList formDoAfterCreation;
	/**
	 * Maps symbols to components, to event handler ModuleMethods under names such as Clock1$Timer,
	 * and, after $define, the form itself under Birthday.
	 */
	public Environment formEnvironment;
	public Symbol formNameSymbol;
	public Environment globalVarEnvironment;
	public LList globalVarsToCreate;
	/**
	 * Scheme-callable wrappers whose selector numbers, set in the constructor, choose the case
	 * that BirthdayFrame runs; changing a selector here without changing the frame's switch sends
	 * calls to the wrong method.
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
	public final ModuleMethod birthdayInitializeMethod;
	public final ModuleMethod birthdayBackPressedMethod;
	public final ModuleMethod adMobBanner1AdLoadedMethod;
	public final ModuleMethod clock1TimerMethod;
	static {
		// Start as null and are filled in by the constructor. run() is only reached through
		// $define on a constructed instance, so the queued thunks are never null.
		nullValueThunk = null;
		clockThunkNonRepl = null;
		webViewerThunkNonRepl = null;
		adMobInterstitialThunkNonRepl = null;
		adMobBannerThunkNonRepl = null;
		adMobInterstitialThunk = null;
		adMobBannerThunk = null;
		clockThunk = null;
		replFormSetupThunk = null;
		webViewerThunk = null;
	}
	static {
		// Any failure while interning is rethrown unchecked through rethrow, so class loading
		// fails with the original exception.
		try {
			LOOKUP_HANDLER_SYM = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
			DISPATCH_GENERIC_EVENT_SYM = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
			DISPATCH_EVENT_SYM = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
			SEND_ERROR_SYM = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
			ADD_TO_FORM_DO_AFTER_CREATION_SYM = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
			ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
			ADD_TO_COMPONENTS_SYM = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
			ADD_TO_EVENTS_SYM = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
			ADD_TO_GLOBAL_VAR_ENV_SYM = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
			IS_BOUND_IN_FORM_ENV_SYM = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
			LOOKUP_IN_FORM_ENV_SYM = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
			ADD_TO_FORM_ENV_SYM = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
			ANDROID_LOG_FORM_SYM = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
			GET_SIMPLE_NAME_SYM = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
			TIMER_SYM = (SimpleSymbol)new SimpleSymbol("Timer").readResolve();
			CLOCK1_TIMER_SYM = (SimpleSymbol)new SimpleSymbol("Clock1$Timer").readResolve();
			CLOCK_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
			NUMBER_SYM = (SimpleSymbol)new SimpleSymbol("number").readResolve();
			TIMER_INTERVAL_VALUE = IntNum.make(10000);
			TIMER_INTERVAL_SYM = (SimpleSymbol)new SimpleSymbol("TimerInterval").readResolve();
			TIMER_ALWAYS_FIRES_SYM = (SimpleSymbol)new SimpleSymbol("TimerAlwaysFires").readResolve();
			CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
			INTERSTITIAL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
			ADMOB_INTERSTITIAL1_SYM = (SimpleSymbol)new SimpleSymbol("AdMob_Interstitial1").readResolve();
			INTERSTITIAL_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
			TAIFUN_TOOLS_TYPE = new FString("com.puravidaapps.TaifunTools");
			TAIFUN_TOOLS_TYPE_REPL = new FString("com.puravidaapps.TaifunTools");
			AD_LOADED_SYM = (SimpleSymbol)new SimpleSymbol("AdLoaded").readResolve();
			ADMOB_BANNER1_AD_LOADED_SYM = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
			PERSONALIZED_SYM = (SimpleSymbol)new SimpleSymbol("Personalized").readResolve();
			ADMOB_BANNER_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
			TEST_MODE_SYM = (SimpleSymbol)new SimpleSymbol("TestMode").readResolve();
			AD_UNIT_ID_SYM = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
			ADMOB_BANNER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
			WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
			ZOOM_DISPLAY_SYM = (SimpleSymbol)new SimpleSymbol("ZoomDisplay").readResolve();
			WEB_VIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
			BACK_PRESSED_SYM = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
			BIRTHDAY_BACK_PRESSED_SYM = (SimpleSymbol)new SimpleSymbol("Birthday$BackPressed").readResolve();
			INITIALIZE_SYM = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
			BIRTHDAY_INITIALIZE_SYM = (SimpleSymbol)new SimpleSymbol("Birthday$Initialize").readResolve();
			LOAD_AD_SYM = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
			ADMOB_BANNER1_SYM = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1").readResolve();
			TIMER_ENABLED_SYM = (SimpleSymbol)new SimpleSymbol("TimerEnabled").readResolve();
			CLOCK1_SYM = (SimpleSymbol)new SimpleSymbol("Clock1").readResolve();
			TEXT_SYM = (SimpleSymbol)new SimpleSymbol("text").readResolve();
			TEXT_ARGS = PairWithPosition.make(TEXT_SYM, LList.Empty, "/tmp/1577613561630_0.005600806417682902-0/youngandroidproject/../src/com/dornera/Romantic_SMS/Birthday.yail", 73972);
			NESTED_TEXT_ARGS = PairWithPosition.make(TEXT_SYM, PairWithPosition.make(TEXT_SYM, LList.Empty, "/tmp/1577613561630_0.005600806417682902-0/youngandroidproject/../src/com/dornera/Romantic_SMS/Birthday.yail", 73955), "/tmp/1577613561630_0.005600806417682902-0/youngandroidproject/../src/com/dornera/Romantic_SMS/Birthday.yail", 73949);
			PATH_TO_ASSETS_SYM = (SimpleSymbol)new SimpleSymbol("PathToAssets").readResolve();
			TAIFUN_TOOLS1_SYM = (SimpleSymbol)new SimpleSymbol("TaifunTools1").readResolve();
			GO_TO_URL_SYM = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();
			WEB_VIEWER1_SYM = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();
			TITLE_VISIBLE_SYM = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
			TITLE_SYM = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
			SCREEN_ORIENTATION_SYM = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();
			APP_NAME_SYM = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
			BOOLEAN_SYM = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
			ACTION_BAR_SYM = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();
			NULL_VALUE_SYM = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
			GET_MESSAGE_SYM = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
			BIRTHDAY_SYM = (SimpleSymbol)new SimpleSymbol("Birthday").readResolve();
		}
		catch (Throwable $ex) {
			throw rethrow($ex);
		}
	}
	
	/**
	 * Resets this instance's environments and queues, then registers form properties, four event
	 * handlers and five components. Each step checks the REPL flag, so in REPL mode nothing is
	 * queued and $define's loops find empty lists.
	 */
	public void run(final CallContext $ctx) throws Throwable {
		// Values produced in the REPL branches go to this consumer; run() with no arguments sets
		// it to VoidConsumer, which discards them.
		Consumer $result = $ctx.consumer;
		runtime.$instance.run();
		this.debugForm = Boolean.FALSE;
		// The environment is named after the screen symbol, and the global-variable environment
		// gets the same name plus a suffix so the two never collide.
		this.formEnvironment = Environment.make(misc.symbol$To$String(Birthday.BIRTHDAY_SYM));
		this.globalVarEnvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(Birthday.BIRTHDAY_SYM), "-global-vars").toString());
		// Cleared so that nothing sees a half-built form while the queues are filled; $define sets
		// it again once run() returns.
		Birthday.Birthday = null;
		this.formNameSymbol = Birthday.BIRTHDAY_SYM;
		// All four queues start empty here, which also discards entries left from an earlier run
		// on the same instance.
		this.eventsToRegister = LList.Empty;
		this.componentsToCreate = LList.Empty;
		this.globalVarsToCreate = LList.Empty;
		this.formDoAfterCreation = LList.Empty;
		runtime.$instance.run();
		// In the REPL everything is applied at once; otherwise it is queued for $define
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.setAndCoerceProperty$Ex(Birthday.BIRTHDAY_SYM, Birthday.ACTION_BAR_SYM, Boolean.TRUE, Birthday.BOOLEAN_SYM);
			runtime.setAndCoerceProperty$Ex(Birthday.BIRTHDAY_SYM, Birthday.APP_NAME_SYM, "SMS", Birthday.TEXT_SYM);
			runtime.setAndCoerceProperty$Ex(Birthday.BIRTHDAY_SYM, Birthday.SCREEN_ORIENTATION_SYM, "user", Birthday.TEXT_SYM);
			runtime.setAndCoerceProperty$Ex(Birthday.BIRTHDAY_SYM, Birthday.TITLE_SYM, "Birthday", Birthday.TEXT_SYM);
			Values.writeValues(runtime.setAndCoerceProperty$Ex(Birthday.BIRTHDAY_SYM, Birthday.TITLE_VISIBLE_SYM, Boolean.FALSE, Birthday.BOOLEAN_SYM), $result);
		}
		else {
			// The Promise wraps selector 20, setFormProperties, and is forced in $define before
			// any component exists.
			this.addToFormDoAfterCreation(new Promise(Birthday.replFormSetupThunk));
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(Birthday.BIRTHDAY_INITIALIZE_SYM, (Object)this.birthdayInitializeMethod);
		}
		else {
			// Binds the handler under its full event name, Birthday$Initialize, which is where
			// lookupHandler finds it during dispatch.
			this.addToFormEnvironment(Birthday.BIRTHDAY_INITIALIZE_SYM, (Object)this.birthdayInitializeMethod);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Birthday", "Initialize");
		}
		else {
			// Queues the (component . event) pair that $define hands to
			// registerEventForDelegation.
			this.addToEvents(Birthday.BIRTHDAY_SYM, Birthday.INITIALIZE_SYM);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(Birthday.BIRTHDAY_BACK_PRESSED_SYM, (Object)this.birthdayBackPressedMethod);
		}
		else {
			this.addToFormEnvironment(Birthday.BIRTHDAY_BACK_PRESSED_SYM, (Object)this.birthdayBackPressedMethod);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Birthday", "BackPressed");
		}
		else {
			this.addToEvents(Birthday.BIRTHDAY_SYM, Birthday.BACK_PRESSED_SYM);
		}
		// Each component field is cleared before its entry is queued; $define later stores the new
		// instance in it by name.
		this.Web_Viewer1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Birthday.BIRTHDAY_SYM, Birthday.WEB_VIEWER_TYPE_REPL, Birthday.WEB_VIEWER1_SYM, (Object)Birthday.webViewerThunk), $result);
		}
		else {
			this.addToComponents(Birthday.BIRTHDAY_SYM, Birthday.WEB_VIEWER_TYPE, Birthday.WEB_VIEWER1_SYM, (Object)Birthday.webViewerThunkNonRepl);
		}
		this.AdMob_Banner1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Birthday.BIRTHDAY_SYM, Birthday.ADMOB_BANNER_TYPE_REPL, Birthday.ADMOB_BANNER1_SYM, (Object)Birthday.adMobBannerThunk), $result);
		}
		else {
			// Queued entry layout is (container type name thunk); here the container is always the
			// screen symbol, so every component is created with the form as its parent.
			this.addToComponents(Birthday.BIRTHDAY_SYM, Birthday.ADMOB_BANNER_TYPE, Birthday.ADMOB_BANNER1_SYM, (Object)Birthday.adMobBannerThunkNonRepl);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(Birthday.ADMOB_BANNER1_AD_LOADED_SYM, (Object)this.adMobBanner1AdLoadedMethod);
		}
		else {
			this.addToFormEnvironment(Birthday.ADMOB_BANNER1_AD_LOADED_SYM, (Object)this.adMobBanner1AdLoadedMethod);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
		}
		else {
			this.addToEvents(Birthday.ADMOB_BANNER1_SYM, Birthday.AD_LOADED_SYM);
		}
		this.TaifunTools1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Birthday.BIRTHDAY_SYM, Birthday.TAIFUN_TOOLS_TYPE_REPL, Birthday.TAIFUN_TOOLS1_SYM, Boolean.FALSE), $result);
		}
		else {
			// Boolean.FALSE in the thunk slot means this component has no property setup; the init
			// loop in $define skips entries whose thunk is FALSE.
			this.addToComponents(Birthday.BIRTHDAY_SYM, Birthday.TAIFUN_TOOLS_TYPE, Birthday.TAIFUN_TOOLS1_SYM, Boolean.FALSE);
		}
		this.AdMob_Interstitial1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Birthday.BIRTHDAY_SYM, Birthday.INTERSTITIAL_TYPE_REPL, Birthday.ADMOB_INTERSTITIAL1_SYM, (Object)Birthday.adMobInterstitialThunk), $result);
		}
		else {
			this.addToComponents(Birthday.BIRTHDAY_SYM, Birthday.INTERSTITIAL_TYPE, Birthday.ADMOB_INTERSTITIAL1_SYM, (Object)Birthday.adMobInterstitialThunkNonRepl);
		}
		this.Clock1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(Birthday.BIRTHDAY_SYM, Birthday.CLOCK_TYPE_REPL, Birthday.CLOCK1_SYM, (Object)Birthday.clockThunk), $result);
		}
		else {
			this.addToComponents(Birthday.BIRTHDAY_SYM, Birthday.CLOCK_TYPE, Birthday.CLOCK1_SYM, (Object)Birthday.clockThunkNonRepl);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(Birthday.CLOCK1_TIMER_SYM, (Object)this.clock1TimerMethod);
		}
		else {
			this.addToFormEnvironment(Birthday.CLOCK1_TIMER_SYM, (Object)this.clock1TimerMethod);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
		}
		else {
			this.addToEvents(Birthday.CLOCK1_SYM, Birthday.TIMER_SYM);
		}
		// Called after all registrations in both modes.
		runtime.initRuntime();
	}
	
	/**
	 * Selector 20, forced from formDoAfterCreation in $define. It sets the same five form
	 * properties, in the same order, that run() sets directly in REPL mode, and returns the result
	 * of the last one, TitleVisible.
	 */
	static Object setFormProperties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Birthday.BIRTHDAY_SYM, Birthday.ACTION_BAR_SYM, Boolean.TRUE, Birthday.BOOLEAN_SYM);
		runtime.setAndCoerceProperty$Ex(Birthday.BIRTHDAY_SYM, Birthday.APP_NAME_SYM, "SMS", Birthday.TEXT_SYM);
		runtime.setAndCoerceProperty$Ex(Birthday.BIRTHDAY_SYM, Birthday.SCREEN_ORIENTATION_SYM, "user", Birthday.TEXT_SYM);
		runtime.setAndCoerceProperty$Ex(Birthday.BIRTHDAY_SYM, Birthday.TITLE_SYM, "Birthday", Birthday.TEXT_SYM);
		return runtime.setAndCoerceProperty$Ex(Birthday.BIRTHDAY_SYM, Birthday.TITLE_VISIBLE_SYM, Boolean.FALSE, Birthday.BOOLEAN_SYM);
	}
	
	/**
	 * Handler for Birthday$Initialize. It opens the bundled page, starts the one-shot timer, then
	 * requests the banner ad, and returns the LoadAd result.
	 */
	public Object birthdayInitialize() throws Throwable {
		runtime.setThisForm();
		runtime.callComponentMethod(Birthday.WEB_VIEWER1_SYM, Birthday.GO_TO_URL_SYM, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callComponentMethod(Birthday.TAIFUN_TOOLS1_SYM, Birthday.PATH_TO_ASSETS_SYM, LList.Empty, LList.Empty), "Birthday.html"), Birthday.NESTED_TEXT_ARGS, "join")), Birthday.TEXT_ARGS);
		// Enabling the timer here means Clock1$Timer fires about ten seconds after Initialize, per
		// TIMER_INTERVAL_VALUE.
		runtime.setAndCoerceProperty$Ex(Birthday.CLOCK1_SYM, Birthday.TIMER_ENABLED_SYM, Boolean.TRUE, Birthday.BOOLEAN_SYM);
		return runtime.callComponentMethod(Birthday.ADMOB_BANNER1_SYM, Birthday.LOAD_AD_SYM, LList.Empty, LList.Empty);
	}
	
	/**
	 * Closes this screen on the back button instead of leaving the default behaviour.
	 */
	public Object birthdayBackPressed() throws Throwable {
		runtime.setThisForm();
		return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
	}
	
	/**
	 * Selectors 23 and 24 both turn off ZoomDisplay on Web_Viewer1; run() passes the first in REPL
	 * mode and the second otherwise.
	 */
	static Object webViewerZoomOff() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Birthday.WEB_VIEWER1_SYM, Birthday.ZOOM_DISPLAY_SYM, Boolean.FALSE, Birthday.BOOLEAN_SYM);
	}
	
	static Object webViewerZoomOffNonRepl() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(Birthday.WEB_VIEWER1_SYM, Birthday.ZOOM_DISPLAY_SYM, Boolean.FALSE, Birthday.BOOLEAN_SYM);
	}
	
	/**
	 * Property thunks for the banner: they set its ad unit ID and turn test mode off. In non-REPL
	 * mode they run after every component has been built.
	 */
	static Object adMobBannerSetup() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Birthday.ADMOB_BANNER1_SYM, Birthday.AD_UNIT_ID_SYM, "YOUR_BANNER_AD_UNIT_ID", Birthday.TEXT_SYM);
		return runtime.setAndCoerceProperty$Ex(Birthday.ADMOB_BANNER1_SYM, Birthday.TEST_MODE_SYM, Boolean.FALSE, Birthday.BOOLEAN_SYM);
	}
	
	static Object adMobBannerSetupNonRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Birthday.ADMOB_BANNER1_SYM, Birthday.AD_UNIT_ID_SYM, "YOUR_BANNER_AD_UNIT_ID", Birthday.TEXT_SYM);
		return runtime.setAndCoerceProperty$Ex(Birthday.ADMOB_BANNER1_SYM, Birthday.TEST_MODE_SYM, Boolean.FALSE, Birthday.BOOLEAN_SYM);
	}
	
	/**
	 * Handler for AdMob_Banner1$AdLoaded, which sets Personalized to true each time a banner
	 * finishes loading.
	 */
	public Object adMobBanner1AdLoaded() throws Throwable {
		runtime.setThisForm();
		return runtime.setAndCoerceProperty$Ex(Birthday.ADMOB_BANNER1_SYM, Birthday.PERSONALIZED_SYM, Boolean.TRUE, Birthday.BOOLEAN_SYM);
	}
	
	/**
	 * Same shape as the banner setup, applied to AdMob_Interstitial1.
	 */
	static Object interstitialSetup() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Birthday.ADMOB_INTERSTITIAL1_SYM, Birthday.AD_UNIT_ID_SYM, "YOUR_INTERSTITIAL_AD_UNIT_ID", Birthday.TEXT_SYM);
		return runtime.setAndCoerceProperty$Ex(Birthday.ADMOB_INTERSTITIAL1_SYM, Birthday.TEST_MODE_SYM, Boolean.FALSE, Birthday.BOOLEAN_SYM);
	}
	
	static Object interstitialSetupNonRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Birthday.ADMOB_INTERSTITIAL1_SYM, Birthday.AD_UNIT_ID_SYM, "YOUR_INTERSTITIAL_AD_UNIT_ID", Birthday.TEXT_SYM);
		return runtime.setAndCoerceProperty$Ex(Birthday.ADMOB_INTERSTITIAL1_SYM, Birthday.TEST_MODE_SYM, Boolean.FALSE, Birthday.BOOLEAN_SYM);
	}
	
	/**
	 * TimerAlwaysFires false and a 10000 ms interval; TimerEnabled is set only by the Initialize
	 * and Timer handlers.
	 */
	static Object clockSetup() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Birthday.CLOCK1_SYM, Birthday.TIMER_ALWAYS_FIRES_SYM, Boolean.FALSE, Birthday.BOOLEAN_SYM);
		return runtime.setAndCoerceProperty$Ex(Birthday.CLOCK1_SYM, Birthday.TIMER_INTERVAL_SYM, Birthday.TIMER_INTERVAL_VALUE, Birthday.NUMBER_SYM);
	}
	
	static Object clockSetupNonRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Birthday.CLOCK1_SYM, Birthday.TIMER_ALWAYS_FIRES_SYM, Boolean.FALSE, Birthday.BOOLEAN_SYM);
		return runtime.setAndCoerceProperty$Ex(Birthday.CLOCK1_SYM, Birthday.TIMER_INTERVAL_SYM, Birthday.TIMER_INTERVAL_VALUE, Birthday.NUMBER_SYM);
	}
	
	/**
	 * Handler for Clock1$Timer. It requests the interstitial ad, then disables the timer, so each
	 * Initialize leads to at most one interstitial load.
	 */
	public Object clock1Timer() throws Throwable {
		runtime.setThisForm();
		runtime.callComponentMethod(Birthday.ADMOB_INTERSTITIAL1_SYM, Birthday.LOAD_AD_SYM, LList.Empty, LList.Empty);
		return runtime.setAndCoerceProperty$Ex(Birthday.CLOCK1_SYM, Birthday.TIMER_ENABLED_SYM, Boolean.FALSE, Birthday.BOOLEAN_SYM);
	}
	
	/**
	 * Used to build the any$ symbol names in dispatchGenericEvent; for a Clock instance it returns
	 * "Clock". A null component throws NullPointerException.
	 */
	public String getSimpleName(final Object component) {
		return component.getClass().getSimpleName();
	}
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		AppInventorCompatActivity.setClassicModeFromYail(true);
		super.onCreate(savedInstanceState);
	}
	
	public void androidLogForm(final Object message) {
	}
	
	/**
	 * Environment.put replaces any earlier binding for the same symbol, so a second registration
	 * of a handler name replaces the first.
	 */
	public void addToFormEnvironment(final Symbol symbol, final Object object) {
		this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, object));
		this.formEnvironment.put(symbol, object);
	}
	
	/**
	 * Returns defaultValue both when the environment has not been made yet and when the symbol is
	 * unbound; a symbol bound to null returns null, not the default.
	 */
	public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
		final boolean hasEnvironment = this.formEnvironment != null;
		return (hasEnvironment && this.formEnvironment.isBound(symbol)) ? this.formEnvironment.get(symbol) : defaultValue;
	}
	
	/**
	 * Unlike the lookup above, this dereferences formEnvironment directly, so it needs run() to
	 * have created the environment first.
	 */
	public boolean isBoundInFormEnvironment(final Symbol symbol) {
		return this.formEnvironment.isBound(symbol);
	}
	
	public void addToGlobalVarEnvironment(final Symbol symbol, final Object object) {
		this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, object));
		this.globalVarEnvironment.put(symbol, object);
	}
	
	/**
	 * Example: addToEvents(Clock1, Timer) after (Birthday . Initialize) leaves ((Clock1 . Timer)
	 * (Birthday . Initialize) ...).
	 */
	public void addToEvents(final Object form, final Object event) {
		this.eventsToRegister = lists.cons(lists.cons(form, event), this.eventsToRegister);
	}
	
	/**
	 * Stores a four-element list so $define can pick out container (car), type (cadr), name
	 * (caddr) and thunk (cadddr).
	 */
	public void addToComponents(final Object container, final Object type, final Object name, final Object initThunk) {
		this.componentsToCreate = lists.cons(LList.list4(container, type, name, initThunk), this.componentsToCreate);
	}
	
	/**
	 * getValueThunk is applied with no arguments in $define, and its result becomes the variable's
	 * value.
	 */
	public void addToGlobalVars(final Object name, final Object getValueThunk) {
		this.globalVarsToCreate = lists.cons(LList.list2(name, getValueThunk), this.globalVarsToCreate);
	}
	
	/**
	 * Thunks are forced in $define in the order they were added, after reversal.
	 */
	public void addToFormDoAfterCreation(final Object thunk) {
		this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
	}
	
	/**
	 * Forwards the error's string form, or null when the error is null.
	 */
	public void sendError(final Object error) {
		RetValManager.sendError((error == null) ? null : error.toString());
	}
	
	/**
	 * Gets the message by calling getMessage through Kawa's named-part lookup, then shows an alert
	 * titled with the YailRuntimeError's error type, or "Runtime Error" for other exceptions, with
	 * an "End Application" button.
	 */
	public void processException(final Object exception) {
		try {
			final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, Birthday.GET_MESSAGE_SYM));
			RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (exception instanceof YailRuntimeError) ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
		}
		catch (Throwable $ex) {
			throw rethrow($ex);
		}
	}
	
	@Override
	public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
		boolean result = true;
		final SimpleSymbol formalName = misc.string$To$Symbol(componentName);
		if (this.isBoundInFormEnvironment(formalName)) {
			// Identity comparison: a different object bound under the same name, for example one
			// left from an earlier form instance, makes the event return false without running
			// anything.
			if (this.lookupInFormEnvironment(formalName) == component) {
				// Finds the handler bound under the full event name, such as the Clock1$Timer
				// symbol bound in run(); the event arguments are passed to it as a Scheme list.
				Object handler = this.lookupHandler(componentName, eventName);
				try {
					Scheme.apply.apply2(handler, LList.makeList(args, 0));
				}
				catch (PermissionException exception) {
					exception.printStackTrace();
					// A PermissionNeeded event raised by the form itself is shown as an error
					// alert; any other permission failure goes to PermissionDenied with the needed
					// permission.
					boolean selfPermissionNeeded = (this == component) && IsEqual.apply(eventName, "PermissionNeeded");
					if (selfPermissionNeeded) {
						this.processException(exception);
					}
					else {
						this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
					}
					result = false;
				}
				catch (Throwable exception2) {
					this.androidLogForm(exception2.getMessage());
					exception2.printStackTrace();
					this.processException(exception2);
					result = false;
				}
			}
			else {
				result = false;
			}
		}
		else {
			// Reached when the component name has no binding at all, so later events of this kind
			// are no longer sent to this form.
			EventDispatcher.unregisterEventForDelegation((HandlesEventDispatching)this, componentName, eventName);
			result = false;
		}
		return result;
	}
	
	@Override
	public void dispatchGenericEvent(final Component component, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
		// Example: a Clock raising Timer gives the symbol any$Clock$Timer. None of the bindings
		// made in run() start with any$, so the lookup returns FALSE and nothing runs.
		final SimpleSymbol eventSymbol = misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(component), "$", eventName));
		final Object handler = this.lookupInFormEnvironment(eventSymbol);
		if (handler != Boolean.FALSE) {
			try {
				Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
			}
			catch (PermissionException exception) {
				exception.printStackTrace();
				boolean selfPermissionNeeded = (this == component) && IsEqual.apply(eventName, "PermissionNeeded");
				if (selfPermissionNeeded) {
					this.processException(exception);
				}
				else {
					this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
				}
			}
			catch (Throwable exception2) {
				this.androidLogForm(exception2.getMessage());
				exception2.printStackTrace();
				this.processException(exception2);
			}
		}
	}
	
	public Object lookupHandler(final Object componentName, final Object eventName) {
		// Null names are passed on as null rather than converted, and an unbound handler yields
		// Boolean.FALSE.
		return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName != null) ? componentName.toString() : null, (eventName != null) ? eventName.toString() : null)), Boolean.FALSE);
	}
	
	@Override
	public void $define() {
		try {
			Language.setDefaults(Scheme.getInstance());
			try {
				this.run();
			}
			catch (Exception ex) {
				this.androidLogForm(ex.getMessage());
				this.processException(ex);
			}
			Birthday.Birthday = this;
			// The container symbol in every queued component is Birthday, so this binding must
			// exist before the construction loop looks it up.
			this.addToFormEnvironment(Birthday.BIRTHDAY_SYM, (Object)this);
			// eventsToRegister is not reversed, so events are registered newest first.
			for (Object events = this.eventsToRegister; events != LList.Empty; events = ((Pair)events).getCdr()) {
				final Object eventInfo = ((Pair)events).getCar();
				final Object componentName = lists.car.apply1(eventInfo);
				final Object eventName = lists.cdr.apply1(eventInfo);
				EventDispatcher.registerEventForDelegation((HandlesEventDispatching)this, (componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString());
			}
			try {
				final LList components = lists.reverse(this.componentsToCreate);
				// The null-value thunk (selector 18) is queued as a global variable so
				// *the-null-value* is bound to null in the global-variable environment.
				this.addToGlobalVars(Birthday.NULL_VALUE_SYM, Birthday.nullValueThunk);
				// Deferred form setup runs before the components are created
				for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
					misc.force(((Pair)thunks).getCar());
				}
				// First pass over components: build each one and publish it both as the public
				// field named by its symbol and in the form environment.
				for (Object componentDefs = components; componentDefs != LList.Empty; componentDefs = ((Pair)componentDefs).getCdr()) {
					final Object componentInfo = ((Pair)componentDefs).getCar();
					final Object componentName = lists.caddr.apply1(componentInfo);
					lists.cadddr.apply1(componentInfo);
					final Object componentType = lists.cadr.apply1(componentInfo);
					final Object container = lists.car.apply1(componentInfo);
					Symbol containerName = null;
					try {
						containerName = (Symbol)container;
					}
					catch (ClassCastException $ex) {
						throw new WrongType($ex, "lookup-in-form-environment", 0, container);
					}
					final Object containerObject = this.lookupInFormEnvironment(containerName);
					// Instantiates the class named by the type string with the looked-up container
					// as the constructor argument; for the web viewer entry this builds a
					// WebViewer whose parent is this form.
					final Object component = Invoke.make.apply2(componentType, containerObject);
					// Sets the public field whose name matches the component symbol, such as
					// Web_Viewer1, which is why those fields must stay public and keep these
					// names.
					SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
					Symbol name = null;
					try {
						name = (Symbol)componentName;
					}
					catch (ClassCastException $ex2) {
						throw new WrongType($ex2, "add-to-form-environment", 0, componentName);
					}
					this.addToFormEnvironment(name, component);
				}
				// Global variables are created after all components, so their value thunks can
				// refer to components.
				for (Object globalVars = lists.reverse(this.globalVarsToCreate); globalVars != LList.Empty; globalVars = ((Pair)globalVars).getCdr()) {
					final Object globalVarInfo = ((Pair)globalVars).getCar();
					final Object globalVarName = lists.car.apply1(globalVarInfo);
					final Object getValueThunk = lists.cadr.apply1(globalVarInfo);
					Symbol globalVarSymbol = null;
					try {
						globalVarSymbol = (Symbol)globalVarName;
					}
					catch (ClassCastException $ex3) {
						throw new WrongType($ex3, "add-to-global-var-environment", 0, globalVarName);
					}
					this.addToGlobalVarEnvironment(globalVarSymbol, Scheme.applyToArgs.apply1(getValueThunk));
				}
				// Second pass: runs each component's property thunk, such as clockSetupNonRepl for
				// Clock1, in creation order.
				for (Object componentDefs = components; componentDefs != LList.Empty; componentDefs = ((Pair)componentDefs).getCdr()) {
					final Object componentInfo = ((Pair)componentDefs).getCar();
					lists.caddr.apply1(componentInfo);
					final Object initThunk = lists.cadddr.apply1(componentInfo);
					if (initThunk != Boolean.FALSE) {
						Scheme.applyToArgs.apply1(initThunk);
					}
				}
				// Third pass: each component, read back from its field, is passed to
				// callInitialize only after every component has its properties set.
				for (Object componentDefs = components; componentDefs != LList.Empty; componentDefs = ((Pair)componentDefs).getCdr()) {
					final Object componentInfo = ((Pair)componentDefs).getCar();
					final Object componentName = lists.caddr.apply1(componentInfo);
					lists.cadddr.apply1(componentInfo);
					this.callInitialize(SlotGet.field.apply2(this, componentName));
				}
			}
			catch (YailRuntimeError exception) {
				this.processException(exception);
			}
		}
		catch (Throwable $ex4) {
			throw rethrow($ex4);
		}
	}
	
	/**
	 * Single-argument form, with Boolean.FALSE as the "not found" value checked by
	 * dispatchGenericEvent.
	 */
	public Object lookupInFormEnvironment(final Symbol symbol) {
		return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
	}
	
	/**
	 * Joins the names of the given symbols into one symbol; for example, Clock1 and Timer give the
	 * symbol Clock1Timer. Names are collected in reverse and reversed back before joining, and a
	 * non-symbol argument throws WrongType.
	 */
	public static SimpleSymbol symbolAppend(final Object[] args) throws Throwable {
		final LList symbols = LList.makeList(args, 0);
		LList names = LList.Empty;
		Object rest = symbols;
		while (rest != LList.Empty) {
			final Pair pair = (Pair)rest;
			rest = pair.getCdr();
			final Object element = pair.getCar();
			Symbol symbol;
			try {
				symbol = (Symbol)element;
			}
			catch (ClassCastException $ex) {
				throw new WrongType($ex, "symbol->string", 1, element);
			}
			names = Pair.make(misc.symbol$To$String(symbol), names);
		}
		final Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
		CharSequence sequence;
		try {
			sequence = (CharSequence)appended;
		}
		catch (ClassCastException $ex2) {
			throw new WrongType($ex2, "string->symbol", 1, appended);
		}
		return misc.string$To$Symbol(sequence);
	}
	
	/**
	 * Selector 18; its result is the value stored for *the-null-value*.
	 */
	static Object nullValue() {
		return null;
	}
	
	/**
	 * Every ModuleMethod created here shares one frame whose form field points back at this
	 * instance, and its selector number must match a case in BirthdayFrame.
	 */
	public Birthday() {
		ModuleInfo.register(this);
		final BirthdayFrame frame = new BirthdayFrame();
		frame.form = this;
		this.getSimpleNameMethod = new ModuleMethod((ModuleBody)frame, 1, (Object)Birthday.GET_SIMPLE_NAME_SYM, 4097);
		this.onCreateMethod = new ModuleMethod((ModuleBody)frame, 2, (Object)"onCreate", 4097);
		this.androidLogFormMethod = new ModuleMethod((ModuleBody)frame, 3, (Object)Birthday.ANDROID_LOG_FORM_SYM, 4097);
		this.addToFormEnvironmentMethod = new ModuleMethod((ModuleBody)frame, 4, (Object)Birthday.ADD_TO_FORM_ENV_SYM, 8194);
		this.lookupInFormEnvironmentMethod = new ModuleMethod((ModuleBody)frame, 5, (Object)Birthday.LOOKUP_IN_FORM_ENV_SYM, 8193);
		this.isBoundInFormEnvironmentMethod = new ModuleMethod((ModuleBody)frame, 7, (Object)Birthday.IS_BOUND_IN_FORM_ENV_SYM, 4097);
		this.addToGlobalVarEnvironmentMethod = new ModuleMethod((ModuleBody)frame, 8, (Object)Birthday.ADD_TO_GLOBAL_VAR_ENV_SYM, 8194);
		this.addToEventsMethod = new ModuleMethod((ModuleBody)frame, 9, (Object)Birthday.ADD_TO_EVENTS_SYM, 8194);
		this.addToComponentsMethod = new ModuleMethod((ModuleBody)frame, 10, (Object)Birthday.ADD_TO_COMPONENTS_SYM, 16388);
		this.addToGlobalVarsMethod = new ModuleMethod((ModuleBody)frame, 11, (Object)Birthday.ADD_TO_GLOBAL_VARS_SYM, 8194);
		this.addToFormDoAfterCreationMethod = new ModuleMethod((ModuleBody)frame, 12, (Object)Birthday.ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
		this.sendErrorMethod = new ModuleMethod((ModuleBody)frame, 13, (Object)Birthday.SEND_ERROR_SYM, 4097);
		this.processExceptionMethod = new ModuleMethod((ModuleBody)frame, 14, (Object)"process-exception", 4097);
		this.dispatchEventMethod = new ModuleMethod((ModuleBody)frame, 15, (Object)Birthday.DISPATCH_EVENT_SYM, 16388);
		this.dispatchGenericEventMethod = new ModuleMethod((ModuleBody)frame, 16, (Object)Birthday.DISPATCH_GENERIC_EVENT_SYM, 16388);
		this.lookupHandlerMethod = new ModuleMethod((ModuleBody)frame, 17, (Object)Birthday.LOOKUP_HANDLER_SYM, 8194);
		(Birthday.nullValueThunk = new ModuleMethod((ModuleBody)frame, 18, (Object)null, 0)).setProperty("source-location", "/tmp/runtime4693809126627058239.scm:622");
		this.defineMethod = new ModuleMethod((ModuleBody)frame, 19, (Object)"$define", 0);
		Birthday.replFormSetupThunk = new ModuleMethod((ModuleBody)frame, 20, (Object)null, 0);
		this.birthdayInitializeMethod = new ModuleMethod((ModuleBody)frame, 21, (Object)Birthday.BIRTHDAY_INITIALIZE_SYM, 0);
		this.birthdayBackPressedMethod = new ModuleMethod((ModuleBody)frame, 22, (Object)Birthday.BIRTHDAY_BACK_PRESSED_SYM, 0);
		Birthday.webViewerThunk = new ModuleMethod((ModuleBody)frame, 23, (Object)null, 0);
		Birthday.webViewerThunkNonRepl = new ModuleMethod((ModuleBody)frame, 24, (Object)null, 0);
		Birthday.adMobBannerThunk = new ModuleMethod((ModuleBody)frame, 25, (Object)null, 0);
		Birthday.adMobBannerThunkNonRepl = new ModuleMethod((ModuleBody)frame, 26, (Object)null, 0);
		this.adMobBanner1AdLoadedMethod = new ModuleMethod((ModuleBody)frame, 27, (Object)Birthday.ADMOB_BANNER1_AD_LOADED_SYM, 0);
		Birthday.adMobInterstitialThunk = new ModuleMethod((ModuleBody)frame, 28, (Object)null, 0);
		Birthday.adMobInterstitialThunkNonRepl = new ModuleMethod((ModuleBody)frame, 29, (Object)null, 0);
		Birthday.clockThunk = new ModuleMethod((ModuleBody)frame, 30, (Object)null, 0);
		Birthday.clockThunkNonRepl = new ModuleMethod((ModuleBody)frame, 31, (Object)null, 0);
		this.clock1TimerMethod = new ModuleMethod((ModuleBody)frame, 32, (Object)Birthday.CLOCK1_TIMER_SYM, 0);
	}
	
	@Override
	public void run() {
		final CallContext context = CallContext.getInstance();
		final Consumer savedConsumer = context.consumer;
		context.consumer = VoidConsumer.instance;
		Throwable error;
		try {
			this.run(context);
			error = null;
		}
		catch (Throwable t) {
			error = t;
		}
		ModuleBody.runCleanup(context, error, savedConsumer);
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
		throw (T)t;
	}
}

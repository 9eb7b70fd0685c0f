/*
 * Builds a screen with a web viewer that opens NewYear.html from the app assets, a banner ad, an
 * interstitial ad, a clock and a tools component, plus handlers for the BackPressed, Initialize,
 * AdLoaded and Timer events. run(CallContext) builds the screen in one of two ways. When
 * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not FALSE, it hands each form property, handler, event
 * and component straight to the runtime. Otherwise it queues them in four lists, which $define
 * replays in a fixed order: events, form properties, component creation, global values, setup
 * thunks, then Initialize calls. Afterwards dispatchEvent and dispatchGenericEvent find handlers
 * by symbol in formEnvironment and apply them, and NewYearFrame routes each ModuleMethod selector
 * back to these methods.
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

public class NewYear extends Form
  implements Runnable
{
  /**
   * Holds this form once $define has run; run(CallContext) sets it to null first, so it is null
   * while the queues are being built.
   */
  public static NewYear NewYear;
  /**
   * These thunk fields are static but assigned in every constructor, so each new NewYear replaces
   * them with methods bound to its own frame.
   */
  static ModuleMethod nullValueInit = null;
  static ModuleMethod formPropertiesInit = null;
  /**
   * Each component has two setup thunks with identical bodies: the plain one goes to
   * addComponentWithinRepl when the flag is set, the NoRepl one is queued through addToComponents
   * otherwise.
   */
  static ModuleMethod webViewerInitThunk = null;
  static ModuleMethod webViewerInitThunkNoRepl = null;
  static ModuleMethod bannerInitThunk = null;
  static ModuleMethod bannerInitThunkNoRepl = null;
  static ModuleMethod interstitialInitThunk = null;
  static ModuleMethod interstitialInitThunkNoRepl = null;
  static ModuleMethod clockInitThunk = null;
  static ModuleMethod clockInitThunkNoRepl = null;
  /**
   * Symbols are interned in the static block; property, method, event and handler names are passed
   * to the runtime as these symbols rather than as strings.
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
  static final FString CLASS_CLOCK_FOR_ADD;
  static final SimpleSymbol SYM_NUMBER;
  static final IntNum TIMER_INTERVAL_VALUE;
  static final SimpleSymbol SYM_TIMER_INTERVAL;
  static final SimpleSymbol SYM_TIMER_ALWAYS_FIRES;
  static final FString CLASS_CLOCK;
  static final FString CLASS_THUNKABLE_INTERSTITIAL_FOR_ADD;
  static final SimpleSymbol SYM_ADMOB_INTERSTITIAL1;
  static final FString CLASS_THUNKABLE_INTERSTITIAL;
  static final FString CLASS_TAIFUN_TOOLS_FOR_ADD;
  static final FString CLASS_TAIFUN_TOOLS;
  static final SimpleSymbol SYM_ADLOADED;
  static final SimpleSymbol SYM_ADMOB_BANNER1_AD_LOADED;
  static final SimpleSymbol SYM_VISIBLE;
  static final FString CLASS_THUNKABLE_BANNER_FOR_ADD;
  static final SimpleSymbol SYM_TEST_MODE;
  static final SimpleSymbol SYM_AD_UNIT_ID;
  static final FString CLASS_THUNKABLE_BANNER;
  static final FString CLASS_WEB_VIEWER_FOR_ADD;
  static final SimpleSymbol SYM_ZOOM_DISPLAY;
  static final FString CLASS_WEB_VIEWER;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_NEW_YEAR_INITIALIZE;
  static final SimpleSymbol SYM_TIMER_ENABLED;
  static final SimpleSymbol SYM_CLOCK1;
  static final SimpleSymbol SYM_LOAD_AD;
  static final SimpleSymbol SYM_ADMOB_BANNER1;
  static final SimpleSymbol SYM_TEXT;
  /**
   * Argument type lists used to coerce call arguments: one text for GoToUrl, two texts for the
   * join primitive.
   */
  static final PairWithPosition GO_TO_URL_ARG_TYPES;
  static final PairWithPosition JOIN_ARG_TYPES;
  static final SimpleSymbol SYM_PATH_TO_ASSETS;
  static final SimpleSymbol SYM_TAIFUN_TOOLS1;
  static final SimpleSymbol SYM_GO_TO_URL;
  static final SimpleSymbol SYM_WEB_VIEWER1;
  static final SimpleSymbol SYM_BACK_PRESSED;
  static final SimpleSymbol SYM_NEW_YEAR_BACK_PRESSED;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_SCREEN_ORIENTATION;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_BOOLEAN;
  static final SimpleSymbol SYM_ACTION_BAR;
  static final SimpleSymbol SYM_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_NEW_YEAR;
  public Boolean debugForm;
  /**
   * Component fields start out null in run(CallContext) and are filled by $define through SlotSet,
   * which looks up the field named by the component symbol, so each field name must equal its
   * symbol's text.
   */
  public ThunkableAdMobBanner AdMob_Banner1;
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public Clock Clock1;
  public TaifunTools TaifunTools1;
  public WebViewer Web_Viewer1;
  /**
   * Queues filled by run(CallContext) when the flag is FALSE and drained by $define; every add
   * method prepends with cons, so each list holds the newest entry first.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  /**
   * Binds symbols to the form itself, its components and its event handler methods; dispatchEvent,
   * dispatchGenericEvent and lookupHandler read handlers only from here.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  /**
   * Receives the evaluated values of globalVarsToCreate in $define, such as *the-null-value*.
   */
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  
  /**
   * Each method wraps a selector number that NewYearFrame switches on, so the selector given in
   * the constructor must match the case that calls the method.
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
  public final ModuleMethod newYearBackPressedMethod;
  public final ModuleMethod newYearInitializeMethod;
  public final ModuleMethod adMobBanner1AdLoadedMethod;
  public final ModuleMethod clock1TimerMethod;
  
  public NewYear()
  {
    // The frame needs its owner before any method runs, because every case in NewYearFrame calls
    // through owner.
    ModuleInfo.register(this);
    NewYearFrame frame = new NewYearFrame();
    frame.owner = this;
    // The second argument is the selector, for example 15 reaches dispatchEvent through match4 and
    // apply4; selectors 1 to 17 take arguments.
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
    // This thunk returns null; $define queues it as the value of *the-null-value*.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 18, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime4693809126627058239.scm:622");
    
    nullValueInit = nullValueMethod;
    this.defineMethod = new ModuleMethod(frame, 19, "$define", 0);
    
    // Selectors 18 to 32 take no arguments and are handled in match0 and apply0.
    formPropertiesInit = new ModuleMethod(frame, 20, null, 0);
    this.newYearBackPressedMethod = new ModuleMethod(frame, 21, SYM_NEW_YEAR_BACK_PRESSED, 0);
    this.newYearInitializeMethod = new ModuleMethod(frame, 22, SYM_NEW_YEAR_INITIALIZE, 0);
    webViewerInitThunk = new ModuleMethod(frame, 23, null, 0);
    webViewerInitThunkNoRepl = new ModuleMethod(frame, 24, null, 0);
    bannerInitThunk = new ModuleMethod(frame, 25, null, 0);
    bannerInitThunkNoRepl = new ModuleMethod(frame, 26, null, 0);
    this.adMobBanner1AdLoadedMethod = new ModuleMethod(frame, 27, SYM_ADMOB_BANNER1_AD_LOADED, 0);
    interstitialInitThunk = new ModuleMethod(frame, 28, null, 0);
    interstitialInitThunkNoRepl = new ModuleMethod(frame, 29, null, 0);
    clockInitThunk = new ModuleMethod(frame, 30, null, 0);
    clockInitThunkNoRepl = new ModuleMethod(frame, 31, null, 0);
    this.clock1TimerMethod = new ModuleMethod(frame, 32, SYM_CLOCK1_TIMER, 0);
  }
  
  public String getSimpleName(Object object)
  {
    // For a Clock component this gives "Clock", which dispatchGenericEvent builds into the handler
    // name.
    return object.getClass().getSimpleName();
  }
  
  @Override
  public void onCreate(Bundle icicle)
  {
    // Classic mode is set before super.onCreate so the Form setup that follows already sees it.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }
  
  public void androidLogForm(Object message)
  {
  }
  
  public void addToFormEnvironment(Symbol name, Object object)
  {
    // Logs the binding through androidLogForm before storing it; a second put with the same name
    // replaces the earlier value.
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object }));
    
    this.formEnvironment.put(name, object);
  }
  
  // Returns the bound value, or the default when there is no environment or the name is unbound.
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    boolean hasEnvironment = this.formEnvironment != null;
    
    // Example: a name bound to Clock1 returns that component, and a name with no binding returns
    // defaultValue.
    return (hasEnvironment && this.formEnvironment.isBound(name)) ? this.formEnvironment.get(name) : defaultValue;
  }
  
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // Unlike the two-argument lookup, this reads formEnvironment with no null check.
    return this.formEnvironment.isBound(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object }));
    this.globalVarEnvironment.put(name, object);
  }
  
  public void addToEvents(Object componentName, Object eventName)
  {
    // Each entry is a (component . event) pair; after adding NewYear/BackPressed and then
    // Clock1/Timer, the Clock1 entry is first in the list.
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }
  
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // The descriptor layout (container type name thunk) is read back in $define with car, cadr,
    // caddr and cadddr in that order.
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }
  
  public void addToGlobalVars(Object var, Object valThunk)
  {
    // Stores a (variable thunk) list; $define calls the thunk and binds the result, so the value
    // is computed after the components exist.
    this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
  }
  
  public void addToFormDoAfterCreation(Object thunk)
  {
    // Entries are Promises that $define forces in insertion order, once the list has been
    // reversed.
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }
  
  public void sendError(Object error)
  {
    // A null error is passed on as null rather than turned into the string "null".
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  public void processException(Object ex)
  {
    try
    {
      // Looks up getMessage on the exception as a named part, then calls it with no arguments to
      // get the message text.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      // The alert is titled with the YailRuntimeError's own error type, or "Runtime Error" for any
      // other exception, and its button reads "End Application".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable undeclared)
    {
      // Passes any throwable on unchanged without declaring it.
      throw rethrow(undeclared);
    }
  }
  
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = true;
    // The registered name becomes an interned symbol so it can be found in formEnvironment.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(componentSymbol))
    {
      // The identity check stops an event from a component object that is no longer the one bound
      // under this name from running the handler.
      if (lookupInFormEnvironment(componentSymbol) == componentObject)
      {
        // The full event name matches handler symbols bound in run(CallContext), such as Clock1
        // and Timer giving Clock1$Timer, which is bound to clock1TimerMethod.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The args array becomes a list, and each element is passed to the handler as a separate
          // argument.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        }
        catch (PermissionException exception)
        {
          exception.printStackTrace();
          boolean isThisForm = this == componentObject;
          // Only a PermissionException raised while the form handles its own PermissionNeeded
          // event goes to the error alert; every other one goes to PermissionDenied with the
          // permission that was needed.
          if (!isThisForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          } else {
            processException(exception);
          }
          // A handler that throws still counts as not handled, so the caller receives false.
          handled = false;
        }
        catch (Throwable exception)
        {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      }
      else
      {
        // The name is bound to some other object, so the event is left unhandled and the
        // delegation stays in place.
        handled = false;
      }
    }
    else
    {
      // The name has no binding at all, so the delegation for this name and event is dropped and
      // false is returned.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }
  
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // Example: a Clock component with event "Timer" gives the symbol any$Clock$Timer.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // lookupInFormEnvironment returns FALSE for an unbound name; this form binds no any$ handlers,
    // so here the call does nothing.
    if (handler != Boolean.FALSE) {
      try
      {
        // The handler receives the component, then TRUE or FALSE for notAlreadyHandled, then the
        // event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception)
      {
        exception.printStackTrace();
        boolean isThisForm = this == componentObject;
        if (!isThisForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        } else {
          processException(exception);
        }
      }
      catch (Throwable exception)
      {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }
  
  public Object lookupHandler(Object componentName, Object eventName)
  {
    // A null name or event is passed on as null rather than as the string "null".
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null);
    
    return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }
  
  @Override
  public void $define()
  {
    try
    {
      // Scheme becomes the default language before run builds any Scheme values.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // Builds the queues; an exception here is reported, and setup continues with whatever was
        // queued.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form binds itself under NewYear, because every component descriptor names NewYear as
      // its container and the creation loop looks that name up.
      NewYear = this;
      addToFormEnvironment(SYM_NEW_YEAR, this);
      // Registers every queued (component . event) pair for delegation, so dispatchEvent receives
      // them later.
      for (Object events = this.eventsToRegister; events != LList.Empty; events = ((Pair)events).getCdr())
      {
        Object eventInfo = ((Pair)events).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try
      {
        // Reversing restores the declaration order: Web_Viewer1, AdMob_Banner1, TaifunTools1,
        // AdMob_Interstitial1, Clock1.
        LList components = lists.reverse(this.componentsToCreate);
        // Queued last, so after reversal *the-null-value* is the newest of the global values and
        // is evaluated last.
        addToGlobalVars(SYM_NULL_VALUE, nullValueInit);
        // Forcing the Promises here sets the form's properties (ActionBar, AppName,
        // ScreenOrientation, Title, TitleVisible) before any component is created.
        for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr())
        {
          misc.force(((Pair)thunks).getCar());
        }
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr())
        {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          // Casts the container name to Symbol, so a descriptor whose container is not a Symbol
          // fails with a ClassCastException.
          Object componentContainer = lookupInFormEnvironment((Symbol)containerName);
          // Invoke.make constructs the class named by the type string, passing the container as
          // the constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Fills the Java field named by the component symbol and binds the same object in
          // formEnvironment, so both later field reads and symbol lookups find it.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
        }
        // Global values are evaluated after all components exist, so a value thunk may refer to
        // them.
        LList varValPairs = lists.reverse(this.globalVarsToCreate);
        for (Object pairs = varValPairs; pairs != LList.Empty; pairs = ((Pair)pairs).getCdr())
        {
          Object varVal = ((Pair)pairs).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }
        // Setup thunks run only after every component is created, because they set properties by
        // component symbol; a FALSE thunk, as TaifunTools1 has, is skipped.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr())
        {
          Object componentInfo = ((Pair)descriptors).getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // Initialize is called on each component field only after every component's properties are
        // set, in declaration order.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr())
        {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError exception)
      {
        // Only a YailRuntimeError from the creation steps is shown as an alert; any other
        // throwable escapes through rethrow.
        processException(exception);
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Joins the names of the given symbols into one interned symbol, for example Clock1 and $Timer
   * give Clock1$Timer; an argument that is not a Symbol fails the cast.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray)
    throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty)
    {
      Pair pair = (Pair)rest;
      rest = pair.getCdr();
      // Names are gathered in reverse order by prepending and then put back in order with
      // reverseInPlace before they are joined.
      names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence)joined);
  }
  
  static Object nullValue()
  {
    return null;
  }
  
  /**
   * Sets the same five form properties that run(CallContext) applies directly when the flag is
   * set; only the last setter's result is returned.
   */
  static Object formInitThunk()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_NEW_YEAR, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_NEW_YEAR, SYM_APP_NAME, "SMS", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_NEW_YEAR, SYM_SCREEN_ORIENTATION, "user", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_NEW_YEAR, SYM_TITLE, "NewYear", SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_NEW_YEAR, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }
  
  public Object NewYear$BackPressed()
    throws Throwable
  {
    // Makes this form the runtime's current form before the component and primitive calls that
    // follow.
    runtime.setThisForm();
    
    // Calls the close screen primitive with no arguments and no argument types.
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }
  
  public Object NewYear$Initialize()
    throws Throwable
  {
    runtime.setThisForm();
    
    // Example: if the asset path is P, the page URL becomes P joined with "NewYear.html", coerced
    // as two texts, and GoToUrl receives it as one text.
    Object assetsPath = runtime.callComponentMethod(SYM_TAIFUN_TOOLS1, SYM_PATH_TO_ASSETS, LList.Empty, LList.Empty);
    Object pageUrl = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(assetsPath, "NewYear.html"), JOIN_ARG_TYPES, "join");
    runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_TO_URL, LList.list1(pageUrl), GO_TO_URL_ARG_TYPES);
    
    // Requests a banner ad; AdMob_Banner1$AdLoaded shows the banner once the AdLoaded event
    // arrives.
    runtime.callComponentMethod(SYM_ADMOB_BANNER1, SYM_LOAD_AD, LList.Empty, LList.Empty);
    
    // Starts the clock, so Clock1$Timer runs once the interval passes.
    return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
  }
  
  static Object webViewerZoomOffThunk()
    throws Throwable
  {
    // Turns off the web viewer's ZoomDisplay.
    return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN);
  }
  
  static Object webViewerZoomOffThunkNoRepl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN);
  }
  
  static Object bannerSetupThunk()
    throws Throwable
  {
    // Sets the banner's ad unit before turning TestMode off; the NoRepl variant below does exactly
    // the same.
    runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_TEST_MODE, Boolean.FALSE, SYM_BOOLEAN);
  }
  
  static Object bannerSetupThunkNoRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_TEST_MODE, Boolean.FALSE, SYM_BOOLEAN);
  }
  
  public Object AdMob_Banner1$AdLoaded()
    throws Throwable
  {
    runtime.setThisForm();
    
    // The banner is made visible only from this handler, that is, after an AdLoaded event.
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
  }
  
  static Object interstitialSetupThunk()
    throws Throwable
  {
    // Gives the interstitial its own ad unit and turns TestMode off; the interstitial's ad is
    // requested later from Clock1$Timer.
    runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_AD_UNIT_ID, "ca-app-pub-0000000000000000/1111111111", SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_TEST_MODE, Boolean.FALSE, SYM_BOOLEAN);
  }
  
  static Object interstitialSetupThunkNoRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_AD_UNIT_ID, "ca-app-pub-0000000000000000/1111111111", SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_TEST_MODE, Boolean.FALSE, SYM_BOOLEAN);
  }
  
  static Object clockSetupThunk()
    throws Throwable
  {
    // TimerAlwaysFires is FALSE, and TimerInterval is 10000, which the Clock counts in
    // milliseconds, so the first Timer event comes ten seconds after Initialize enables the clock.
    runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ALWAYS_FIRES, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, TIMER_INTERVAL_VALUE, SYM_NUMBER);
  }
  
  static Object clockSetupThunkNoRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ALWAYS_FIRES, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, TIMER_INTERVAL_VALUE, SYM_NUMBER);
  }
  
  public Object Clock1$Timer()
    throws Throwable
  {
    runtime.setThisForm();
    
    // Requests the interstitial ad on the first tick, then disables the timer, so this runs once
    // for each time Initialize enables the clock.
    runtime.callComponentMethod(SYM_ADMOB_INTERSTITIAL1, SYM_LOAD_AD, LList.Empty, LList.Empty);
    
    return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
  }
  
  public Object lookupInFormEnvironment(Symbol name)
  {
    // FALSE is the default, so callers test the result against Boolean.FALSE to tell that a name
    // is missing.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  public void run()
  {
    CallContext context = CallContext.getInstance();
    // The caller's consumer is saved and replaced with VoidConsumer, so the values that
    // run(CallContext) writes are discarded when it is entered from here.
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(context);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    // runCleanup gets the failure, or null on success, together with the saved consumer, so the
    // consumer swap is undone in both cases.
    ModuleBody.runCleanup(context, failure, consumer);
  }
  
  public final void run(CallContext context)
    throws Throwable
  {
    Consumer result = context.consumer;
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    // The form environment is named NewYear and the global one NewYear-global-vars, both built
    // from SYM_NEW_YEAR.
    this.formEnvironment = Environment.make(misc.symbol$To$String(SYM_NEW_YEAR));
    FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(SYM_NEW_YEAR), "-global-vars" });
    this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // The static NewYear field and every queue are reset on each run, so running $define again
    // starts with empty lists.
    NewYear = null;
    this.formNameSymbol = SYM_NEW_YEAR;
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // This choice repeats for every item below: if the flag is not FALSE the item is applied to
    // the runtime now, otherwise it is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(SYM_NEW_YEAR, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_NEW_YEAR, SYM_APP_NAME, "SMS", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_NEW_YEAR, SYM_SCREEN_ORIENTATION, "user", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_NEW_YEAR, SYM_TITLE, "NewYear", SYM_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_NEW_YEAR, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), result);
    }
    else
    {
      // Wrapping formPropertiesInit in a Promise means that forcing it in $define runs
      // formInitThunk only once.
      addToFormDoAfterCreation(new Promise(formPropertiesInit));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handler methods are bound under names of the form Component$Event, which is what
      // lookupHandler looks for.
      runtime.addToCurrentFormEnvironment(SYM_NEW_YEAR_BACK_PRESSED, newYearBackPressedMethod);
    } else {
      addToFormEnvironment(SYM_NEW_YEAR_BACK_PRESSED, newYearBackPressedMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "NewYear", "BackPressed");
    } else {
      addToEvents(SYM_NEW_YEAR, SYM_BACK_PRESSED);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_NEW_YEAR_INITIALIZE, newYearInitializeMethod);
    } else {
      addToFormEnvironment(SYM_NEW_YEAR_INITIALIZE, newYearInitializeMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "NewYear", "Initialize");
    } else {
      addToEvents(SYM_NEW_YEAR, SYM_INITIALIZE);
    }
    // Each component field is nulled before its descriptor is queued; $define fills it in later.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_NEW_YEAR, CLASS_WEB_VIEWER, SYM_WEB_VIEWER1, webViewerInitThunk), result);
    } else {
      addToComponents(SYM_NEW_YEAR, CLASS_WEB_VIEWER_FOR_ADD, SYM_WEB_VIEWER1, webViewerInitThunkNoRepl);
    }
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_NEW_YEAR, CLASS_THUNKABLE_BANNER, SYM_ADMOB_BANNER1, bannerInitThunk), result);
    } else {
      addToComponents(SYM_NEW_YEAR, CLASS_THUNKABLE_BANNER_FOR_ADD, SYM_ADMOB_BANNER1, bannerInitThunkNoRepl);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_ADMOB_BANNER1_AD_LOADED, adMobBanner1AdLoadedMethod);
    } else {
      addToFormEnvironment(SYM_ADMOB_BANNER1_AD_LOADED, adMobBanner1AdLoadedMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    } else {
      addToEvents(SYM_ADMOB_BANNER1, SYM_ADLOADED);
    }
    this.TaifunTools1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // TaifunTools1 has no setup thunk, so FALSE is passed and $define's setup loop skips it.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_NEW_YEAR, CLASS_TAIFUN_TOOLS, SYM_TAIFUN_TOOLS1, Boolean.FALSE), result);
    } else {
      addToComponents(SYM_NEW_YEAR, CLASS_TAIFUN_TOOLS_FOR_ADD, SYM_TAIFUN_TOOLS1, Boolean.FALSE);
    }
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_NEW_YEAR, CLASS_THUNKABLE_INTERSTITIAL, SYM_ADMOB_INTERSTITIAL1, interstitialInitThunk), result);
    } else {
      addToComponents(SYM_NEW_YEAR, CLASS_THUNKABLE_INTERSTITIAL_FOR_ADD, SYM_ADMOB_INTERSTITIAL1, interstitialInitThunkNoRepl);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_NEW_YEAR, CLASS_CLOCK, SYM_CLOCK1, clockInitThunk), result);
    } else {
      addToComponents(SYM_NEW_YEAR, CLASS_CLOCK_FOR_ADD, SYM_CLOCK1, clockInitThunkNoRepl);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_CLOCK1_TIMER, clock1TimerMethod);
    } else {
      addToFormEnvironment(SYM_CLOCK1_TIMER, clock1TimerMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    } else {
      addToEvents(SYM_CLOCK1, SYM_TIMER);
    }
    // Runs after every handler, event and component is queued or applied.
    runtime.initRuntime();
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The unchecked cast lets a checked throwable pass through without a throws clause; because
    // the declared return type is RuntimeException, callers can write throw rethrow(x) even though
    // this never returns.
    throw (T)thrown;
  }
  
  static
  {
    try
    {
      // readResolve returns the shared interned symbol for each name, so these compare by identity
      // with equal names used elsewhere in the runtime.
      SYM_ACTION_BAR = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();
      SYM_ADMOB_BANNER1 = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1").readResolve();
      SYM_ADMOB_INTERSTITIAL1 = (SimpleSymbol)new SimpleSymbol("AdMob_Interstitial1").readResolve();
      SYM_ADLOADED = (SimpleSymbol)new SimpleSymbol("AdLoaded").readResolve();
      SYM_ADMOB_BANNER1_AD_LOADED = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_AD_UNIT_ID = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      SYM_APP_NAME = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      SYM_BACK_PRESSED = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      SYM_BOOLEAN = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      SYM_CLOCK1 = (SimpleSymbol)new SimpleSymbol("Clock1").readResolve();
      SYM_CLOCK1_TIMER = (SimpleSymbol)new SimpleSymbol("Clock1$Timer").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      SYM_GET_SIMPLE_NAME = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
      SYM_GO_TO_URL = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();
      SYM_INITIALIZE = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOAD_AD = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
      SYM_LOOKUP_HANDLER = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_NEW_YEAR_BACK_PRESSED = (SimpleSymbol)new SimpleSymbol("NewYear$BackPressed").readResolve();
      SYM_NEW_YEAR_INITIALIZE = (SimpleSymbol)new SimpleSymbol("NewYear$Initialize").readResolve();
      SYM_NUMBER = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      SYM_NULL_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      SYM_PATH_TO_ASSETS = (SimpleSymbol)new SimpleSymbol("PathToAssets").readResolve();
      SYM_SCREEN_ORIENTATION = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      SYM_TEST_MODE = (SimpleSymbol)new SimpleSymbol("TestMode").readResolve();
      SYM_TEXT = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // Each type list records a source position for error reports; the join list holds two text
      // entries.
      GO_TO_URL_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1577613561630_0.005600806417682902-0/youngandroidproject/../src/com/dornera/Romantic_SMS/NewYear.yail", 82163);
      JOIN_ARG_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1577613561630_0.005600806417682902-0/youngandroidproject/../src/com/dornera/Romantic_SMS/NewYear.yail", 82146), "/tmp/1577613561630_0.005600806417682902-0/youngandroidproject/../src/com/dornera/Romantic_SMS/NewYear.yail", 82140);
      SYM_TIMER = (SimpleSymbol)new SimpleSymbol("Timer").readResolve();
      SYM_TIMER_ALWAYS_FIRES = (SimpleSymbol)new SimpleSymbol("TimerAlwaysFires").readResolve();
      SYM_TIMER_ENABLED = (SimpleSymbol)new SimpleSymbol("TimerEnabled").readResolve();
      SYM_TIMER_INTERVAL = (SimpleSymbol)new SimpleSymbol("TimerInterval").readResolve();
      SYM_TAIFUN_TOOLS1 = (SimpleSymbol)new SimpleSymbol("TaifunTools1").readResolve();
      SYM_TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      SYM_VISIBLE = (SimpleSymbol)new SimpleSymbol("Visible").readResolve();
      SYM_WEB_VIEWER1 = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();
      SYM_ZOOM_DISPLAY = (SimpleSymbol)new SimpleSymbol("ZoomDisplay").readResolve();
      SYM_NEW_YEAR = (SimpleSymbol)new SimpleSymbol("NewYear").readResolve();
      // The Clock's TimerInterval, which clockSetupThunk passes as a number.
      TIMER_INTERVAL_VALUE = IntNum.make(10000);
      // Each component class name appears twice with the same text: the FOR_ADD copy goes to
      // addToComponents, the other to addComponentWithinRepl.
      CLASS_CLOCK_FOR_ADD = new FString("com.google.appinventor.components.runtime.Clock");
      CLASS_CLOCK = new FString("com.google.appinventor.components.runtime.Clock");
      CLASS_THUNKABLE_INTERSTITIAL_FOR_ADD = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      CLASS_THUNKABLE_INTERSTITIAL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      CLASS_TAIFUN_TOOLS_FOR_ADD = new FString("com.puravidaapps.TaifunTools");
      CLASS_TAIFUN_TOOLS = new FString("com.puravidaapps.TaifunTools");
      CLASS_THUNKABLE_BANNER_FOR_ADD = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      CLASS_THUNKABLE_BANNER = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      CLASS_WEB_VIEWER_FOR_ADD = new FString("com.google.appinventor.components.runtime.WebViewer");
      CLASS_WEB_VIEWER = new FString("com.google.appinventor.components.runtime.WebViewer");
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
}

/*
 * Builds and runs one app screen in two phases. run(CallContext) resets the screen's state. It
 * then applies each property, handler and component at once through the runtime when a REPL is
 * active. Otherwise it queues them on four lists: setup promises, event pairs, component
 * descriptions and global-variable thunks. $define calls run(), then drains those lists in a fixed
 * order that creates the components, evaluates the globals and initializes each component.
 * Incoming events reach dispatchEvent and dispatchGenericEvent, which find handler procedures by
 * symbol in formEnvironment. BreakUpFrame turns each handler's ModuleMethod selector back into a
 * call on this class.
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
 * As a Runnable, run() performs the declaration phase; $define, reached through selector 19,
 * performs the creation phase on top of it.
 */
public class BreakUp extends Form implements Runnable

{
  /**
   * Body of nullValueThunk (selector 18). $define queues it as the global *the-null-value*, so
   * that global is bound to null once its thunk is applied.
   */
  static Object theNullValue() {
    return null;
  }

  /**
   * Cleared in run(CallContext) and set to this in $define only after run() returns, so it is null
   * while the declarations execute.
   */
  public static BreakUp BreakUp;
  /**
   * Used by dispatchGenericEvent to build handler names. For example, a Clock instance yields
   * "Clock", which becomes part of the symbol any$Clock$Timer.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  /**
   * Classic mode is set before super.onCreate runs, so the base Form already sees it during its
   * own creation.
   */
  @Override
  public void onCreate(Bundle icicle)
  {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  /**
   * The constructor fills in these static thunks and every new BreakUp reassigns them; they stay
   * null until one instance exists. The run and $define phases pass them as init procedures for
   * the components.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formSetupThunk = null;
  static ModuleMethod webViewerInit = null;
  static ModuleMethod webViewerInitForComponents = null;
  static ModuleMethod adMobBannerInit = null;
  static ModuleMethod adMobBannerInitForComponents = null;
  static ModuleMethod adMobInterstitialInit = null;
  static ModuleMethod adMobInterstitialInitForComponents = null;
  static ModuleMethod clockInit = null;
  static ModuleMethod clockInitForComponents = null;
  static final SimpleSymbol clock1TimerSymbol;
  static final SimpleSymbol timerSymbol;
  /**
   * Set to breakUpSymbol in run(CallContext).
   */
  public Symbol formNameSymbol;
  /**
   * The body is empty, so every message passed here is discarded. Callers such as
   * addToFormEnvironment still format their strings before calling it.
   */
  public void androidLogForm(Object message)
  {
  }

  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol dispatchGenericEventSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  /**
   * Components, event handlers and the screen itself are looked up here by symbol.
   * formEnvironment must already exist, and run(CallContext) creates it.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    // The log line is formatted even though androidLogForm drops it.
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object }));
    
    // A second put for the same symbol replaces the earlier binding.
    this.formEnvironment.put(name, object);
  }

  static final SimpleSymbol getSimpleNameSymbol;
  static final FString clockClassNameForComponents;
  static final SimpleSymbol timerIntervalSymbol;
  static final SimpleSymbol timerAlwaysFiresSymbol;
  static final FString clockClassName;
  static final FString adMobInterstitialClassNameForComponents;
  static final SimpleSymbol adMobInterstitial1Symbol;
  static final FString adMobInterstitialClassName;
  static final FString taifunToolsClassNameForComponents;
  static final FString taifunToolsClassName;
  static final SimpleSymbol adLoadedSymbol;
  static final SimpleSymbol adMobBanner1AdLoadedSymbol;
  static final SimpleSymbol visibleSymbol;
  static final FString adMobBannerClassNameForComponents;
  static final SimpleSymbol testModeSymbol;
  static final SimpleSymbol adUnitIdSymbol;
  static final FString adMobBannerClassName;
  static final FString webViewerClassNameForComponents;
  static final FString webViewerClassName;
  static final SimpleSymbol zoomDisplaySymbol;
  static final SimpleSymbol backPressedSymbol;
  static final SimpleSymbol breakUpBackPressedSymbol;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol breakUpInitializeSymbol;
  static final SimpleSymbol loadAdSymbol;
  static final SimpleSymbol adMobBanner1Symbol;
  static final SimpleSymbol timerEnabledSymbol;
  static final SimpleSymbol clock1Symbol;
  static final SimpleSymbol textSymbol;
  static final PairWithPosition goToUrlArgTypes;
  static final PairWithPosition joinArgTypes;
  static final SimpleSymbol taifunTools1Symbol;
  static final SimpleSymbol pathToAssetsSymbol;
  static final SimpleSymbol goToUrlSymbol;
  static final SimpleSymbol webViewer1Symbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol screenOrientationSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol booleanTypeSymbol;
  static final SimpleSymbol actionBarSymbol;
  /**
   * $define assigns the component fields by name through SlotSet, so each field name must equal
   * its component symbol. Clock1 here matches the symbol Clock1; AdMob_Banner1,
   * AdMob_Interstitial1, TaifunTools1 and Web_Viewer1 below follow the same rule.
   */
  public Clock Clock1;
  /**
   * Created in run(CallContext). Only lookupInFormEnvironment tolerates it being null; the add and
   * isBound methods require run to have happened first.
   */
  public Environment formEnvironment;
  /**
   * Every queue list grows by consing at the head, so it holds entries newest first. $define
   * reverses componentsToCreate, globalVarsToCreate and formDoAfterCreation to get declaration
   * order back.
   */
  public LList componentsToCreate;
  public Environment globalVarEnvironment;
  public LList eventsToRegister;
  public final ModuleMethod getSimpleNameMethod;
  /**
   * Boolean.FALSE serves as the not-bound marker that dispatchGenericEvent and other callers test
   * against.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // Falls back to the default when the environment does not exist yet as well as when the name
    // is unbound, so it can be called before run(CallContext).
    return (this.formEnvironment != null && this.formEnvironment.isBound(name)) ? this.formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // Unlike the lookup, this method has no null check, so formEnvironment must already exist.
    return this.formEnvironment.isBound(name);
  }

  /**
   * Same as addToFormEnvironment, but for the separate environment that holds the evaluated global
   * variables.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object }));
    this.globalVarEnvironment.put(name, object);
  }

  static final SimpleSymbol nullValueSymbol;

  static final SimpleSymbol getMessageSymbol;
  /**
   * Pushes a pair such as (BreakUp . Initialize). $define walks this list without reversing it, so
   * events are registered newest first: Clock1/Timer first and BreakUp/Initialize last.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  /**
   * Queues a list of four elements: container, class name, component name, and an init thunk or
   * Boolean.FALSE. $define reads them back as car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object init)
  {
    LList lst = LList.list4(containerName, componentType, componentName, init);
    this.componentsToCreate = lists.cons(lst, this.componentsToCreate);
  }

  /**
   * Queues a pair of name and thunk. $define applies the thunk and stores its result, not the
   * thunk itself.
   */
  public void addToGlobalVars(Object name, Object value)
  {
    this.globalVarsToCreate = lists.cons(LList.list2(name, value), this.globalVarsToCreate);
  }

  public LList globalVarsToCreate;
  /**
   * $define forces each queued expression once, before any component exists. run queues a Promise
   * wrapping formSetupThunk here when no REPL is active.
   */
  public void addToFormDoAfterCreation(Object expr)
  {
    this.formDoAfterCreation = lists.cons(expr, this.formDoAfterCreation);
  }

  /**
   * A null error is passed on as a null string.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * The message comes from calling getMessage by name through GetNamedPart, so any object with
   * that member works. The alert title is the YailRuntimeError error type, or "Runtime Error" for
   * any other throwable. A failure while building or showing the alert is rethrown unchecked.
   */
  public void processException(Object exception)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (exception instanceof YailRuntimeError) ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  public LList formDoAfterCreation;

  /**
   * Three outcomes. If the name is unbound, the component/event pair is unregistered from
   * delegation and false is returned. If the name is bound to a different object, false is
   * returned. Otherwise the handler runs with the event arguments as a list and true is returned.
   * lookupHandler must produce the symbol the handler was bound under in run, such as
   * Clock1$Timer.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    boolean bound = isBoundInFormEnvironment(componentSymbol);

    if (bound)
    {
      Object registered = lookupInFormEnvironment(componentSymbol);
      // The identity check accepts the event only from the instance currently bound under that
      // name.
      if (registered == component)
      {
        Object handler = lookupHandler(componentName, eventName);
        try
        {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (PermissionException permissionException)
        {
          permissionException.printStackTrace();
          // A PermissionException is passed to PermissionDenied unless the screen itself raised it
          // inside its own PermissionNeeded event. That case goes to the error alert instead, so a
          // failing PermissionNeeded handler does not lead into PermissionDenied again.
          if (this != component || !IsEqual.apply(eventName, "PermissionNeeded"))
          {
            PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
            return false;
          }
          processException(permissionException);
          return false;
        }
        catch (Throwable throwable)
        {
          // Any other failure in a handler is shown through processException, and the event
          // reports false.
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
          return false;
        }
      }
      return false;
    }
    else
    {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
  }

  /**
   * Looks up a handler named any$<simple class name>$<event>. It calls that handler with the
   * component, the notAlreadyHandled flag as a Boolean and then the event arguments. If no handler
   * is bound, nothing happens, and unlike dispatchEvent the event is not unregistered.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // For example, a WebViewer raising an event named E gives the symbol any$WebViewer$E.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(component), "$", eventName }));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE)
    {
      try
      {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException permissionException)
      {
        permissionException.printStackTrace();
        if (this != component || !IsEqual.apply(eventName, "PermissionNeeded"))
        {
          PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
        }
        else
        {
          processException(permissionException);
        }
      }
      catch (Throwable throwable)
      {
        androidLogForm(throwable.getMessage());
        throwable.printStackTrace();
        processException(throwable);
      }
    }
  }

  /**
   * Null names are passed on as null to makeFullEventName. Returns Boolean.FALSE when no handler
   * is bound under the resulting symbol.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    String componentNameString = componentName == null ? null : componentName.toString();
    String eventNameString = eventName == null ? null : eventName.toString();
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentNameString, eventNameString)));
  }

  /**
   * The order of steps is fixed. run() fills the queues. This screen is bound under BreakUp, so
   * components that name BreakUp as their container can find it. Components are created in
   * declaration order, so a container is bound before its children. Globals are evaluated after
   * the components exist. Per-component init thunks run next, and callInitialize runs last.
   */
  @Override
  public void $define()
  {
    try
    {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // An Exception escaping run() is shown through processException, and the rest of the setup
        // still proceeds with whatever the queues hold.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      BreakUp = this;
      // All five components are queued with BreakUp as their container, so this binding is what
      // the container lookup below finds.
      addToFormEnvironment(breakUpSymbol, this);

      Object current = this.eventsToRegister;
      Pair pair;
      // A list tail that is not a Pair raises WrongType. Each entry is a pair whose car is the
      // component name and whose cdr is the event name.
      while (current != LList.Empty)
      {
        try
        {
          pair = (Pair)current;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "arg0", -2, current);
        }
        current = pair.getCdr();
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }

      try
      {
        LList components = lists.reverse(this.componentsToCreate);
        // Pushed after run, so after reversal it is evaluated last. run queues no other globals,
        // so here it is the only one.
        addToGlobalVars(nullValueSymbol, nullValueThunk);

        Pair thunkPair;
        // Forcing the queued promises first means the screen properties, such as Title "BreakUp"
        // and TitleVisible false, are set before any component is constructed.
        for (current = lists.reverse(this.formDoAfterCreation); current != LList.Empty; current = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair)current;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "arg0", -2, current);
          }
          misc.force(thunkPair.getCar());
        }

        Pair componentPair;
        for (current = components; current != LList.Empty; current = componentPair.getCdr())
        {
          try
          {
            componentPair = (Pair)current;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "arg0", -2, current);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException castException)
          {
            // The container must be a Symbol; the WrongType names lookup-in-form-environment.
            throw new WrongType(castException, "lookup-in-form-environment", 0, containerName);
          }
          Object container = lookupInFormEnvironment(containerSymbol);
          // Creates an instance of the class named by componentType with the container as its
          // constructor argument. For example, the Clock1 entry yields a Clock built on this
          // screen.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the new object in the field named by the component symbol, for example
          // this.Clock1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);

          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }

        Pair varPair;
        for (current = lists.reverse(this.globalVarsToCreate); current != LList.Empty; current = varPair.getCdr())
        {
          try
          {
            varPair = (Pair)current;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "arg0", -2, current);
          }
          Object varValue = varPair.getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol)var;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "add-to-global-var-environment", 0, var);
          }
          // The value bound is the thunk's result. For *the-null-value*, nullValueThunk returns
          // null.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }

        Pair initPair;
        for (current = components; current != LList.Empty; current = initPair.getCdr())
        {
          try
          {
            initPair = (Pair)current;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "arg0", -2, current);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE means there is no init thunk. TaifunTools1 is queued that way and is
          // skipped. The other components run their ForComponents thunk; for example, Clock1's
          // thunk sets TimerInterval to 10000.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        for (current = components; current != LList.Empty; current = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair)current;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "arg0", -2, current);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads the instance back from its field, so callInitialize receives the object created
          // in the component loop above.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError yailRuntimeError)
      {
        processException(yailRuntimeError);
      }
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }



  /**
   * Concatenates the names of the given symbols into one symbol; for example, Clock1 and $Timer
   * give Clock1$Timer. Every argument must be a Symbol or WrongType is thrown. The names are
   * collected in reverse and reverseInPlace restores their order before joining.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray)
    throws Throwable
  {
    LList lst = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = lst;
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair)rest;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object obj = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol)obj;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "symbol->string", 1, obj);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }

    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence)joined;
    }
    catch (ClassCastException castException)
    {
      throw new WrongType(castException, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  static final SimpleSymbol breakUpSymbol;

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

  public Boolean debugForm;

  public ThunkableAdMobBanner AdMob_Banner1;

  public ThunkableAdMobInterstitial AdMob_Interstitial1;

  public TaifunTools TaifunTools1;

  public WebViewer Web_Viewer1;

  public final ModuleMethod breakUpInitializeMethod;

  public final ModuleMethod breakUpBackPressedMethod;

  public final ModuleMethod adMobBanner1AdLoadedMethod;

  public final ModuleMethod clock1TimerMethod;

  /**
   * Each ModuleMethod gets a selector number that BreakUpFrame's match and apply switches map back
   * to a method here. The frame's owner is set before any method is created. The static thunks are
   * reassigned by every construction.
   */
  public BreakUp()
  {
    ModuleInfo.register(this);
    BreakUpFrame frame = new BreakUpFrame();
    frame.owner = this;
    this.getSimpleNameMethod = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
    this.onCreateMethod = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.androidLogFormMethod = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
    this.addToFormEnvironmentMethod = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
    this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
    this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
    this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
    this.addToEventsMethod = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
    this.addToComponentsMethod = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
    this.addToGlobalVarsMethod = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
    this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
    this.sendErrorMethod = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
    this.processExceptionMethod = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEventMethod = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
    this.dispatchGenericEventMethod = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
    this.lookupHandlerMethod = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
    // Selector 18 takes no arguments and has no name; it becomes nullValueThunk.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 18, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime4693809126627058239.scm:622");
    nullValueThunk = nullValueMethod;
    this.defineMethod = new ModuleMethod(frame, 19, "$define", 0);
    // Selector 20 wraps setupForm, and run queues it as a Promise when no REPL is active.
    formSetupThunk = new ModuleMethod(frame, 20, null, 0);
    this.breakUpInitializeMethod = new ModuleMethod(frame, 21, breakUpInitializeSymbol, 0);
    this.breakUpBackPressedMethod = new ModuleMethod(frame, 22, breakUpBackPressedSymbol, 0);
    webViewerInit = new ModuleMethod(frame, 23, null, 0);
    webViewerInitForComponents = new ModuleMethod(frame, 24, null, 0);
    adMobBannerInit = new ModuleMethod(frame, 25, null, 0);
    adMobBannerInitForComponents = new ModuleMethod(frame, 26, null, 0);
    this.adMobBanner1AdLoadedMethod = new ModuleMethod(frame, 27, adMobBanner1AdLoadedSymbol, 0);
    adMobInterstitialInit = new ModuleMethod(frame, 28, null, 0);
    adMobInterstitialInitForComponents = new ModuleMethod(frame, 29, null, 0);
    clockInit = new ModuleMethod(frame, 30, null, 0);
    clockInitForComponents = new ModuleMethod(frame, 31, null, 0);
    this.clock1TimerMethod = new ModuleMethod(frame, 32, clock1TimerSymbol, 0);
  }

  /**
   * Resets the environments and queues, then declares the screen. Each step branches on the
   * runtime's REPL flag. When it is not Boolean.FALSE, properties, handlers and components go
   * straight to the current REPL form. Otherwise they are queued for $define. The branches pair up
   * with the plain and the ForComponents init thunks.
   */
  public final void run(CallContext callContext)
    throws Throwable
  {
    Consumer result = callContext.consumer;
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    // The two environments are named "BreakUp" and "BreakUp-global-vars".
    this.formEnvironment = Environment.make(misc.symbol$To$String(breakUpSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(breakUpSymbol), "-global-vars");
    this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    BreakUp = null;
    this.formNameSymbol = breakUpSymbol;
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(breakUpSymbol, actionBarSymbol, Boolean.TRUE, booleanTypeSymbol);
      runtime.setAndCoerceProperty$Ex(breakUpSymbol, appNameSymbol, "SMS", textSymbol);
      runtime.setAndCoerceProperty$Ex(breakUpSymbol, screenOrientationSymbol, "user", textSymbol);
      runtime.setAndCoerceProperty$Ex(breakUpSymbol, titleSymbol, "BreakUp", textSymbol);
      // Only the last property result is written to the consumer. When called through run() that
      // consumer is a VoidConsumer, so the value is dropped.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(breakUpSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol), result);
    }
    else
    {
      // The Promise delays setupForm until $define forces it, and forcing evaluates it once.
      addToFormDoAfterCreation(new Promise(formSetupThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(breakUpInitializeSymbol, this.breakUpInitializeMethod);
    }
    else
    {
      addToFormEnvironment(breakUpInitializeSymbol, this.breakUpInitializeMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BreakUp", "Initialize");
    }
    else
    {
      addToEvents(breakUpSymbol, initializeSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(breakUpBackPressedSymbol, this.breakUpBackPressedMethod);
    }
    else
    {
      addToFormEnvironment(breakUpBackPressedSymbol, this.breakUpBackPressedMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BreakUp", "BackPressed");
    }
    else
    {
      addToEvents(breakUpSymbol, backPressedSymbol);
    }
    // Each component field is cleared before its declaration. Without a REPL it stays null until
    // $define's creation loop fills it.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(breakUpSymbol, webViewerClassName, webViewer1Symbol, webViewerInit), result);
    }
    else
    {
      addToComponents(breakUpSymbol, webViewerClassNameForComponents, webViewer1Symbol, webViewerInitForComponents);
    }
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(breakUpSymbol, adMobBannerClassName, adMobBanner1Symbol, adMobBannerInit), result);
    }
    else
    {
      addToComponents(breakUpSymbol, adMobBannerClassNameForComponents, adMobBanner1Symbol, adMobBannerInitForComponents);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(adMobBanner1AdLoadedSymbol, this.adMobBanner1AdLoadedMethod);
    }
    else
    {
      addToFormEnvironment(adMobBanner1AdLoadedSymbol, this.adMobBanner1AdLoadedMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    }
    else
    {
      addToEvents(adMobBanner1Symbol, adLoadedSymbol);
    }
    this.TaifunTools1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(breakUpSymbol, taifunToolsClassName, taifunTools1Symbol, Boolean.FALSE), result);
    }
    else
    {
      addToComponents(breakUpSymbol, taifunToolsClassNameForComponents, taifunTools1Symbol, Boolean.FALSE);
    }
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(breakUpSymbol, adMobInterstitialClassName, adMobInterstitial1Symbol, adMobInterstitialInit), result);
    }
    else
    {
      addToComponents(breakUpSymbol, adMobInterstitialClassNameForComponents, adMobInterstitial1Symbol, adMobInterstitialInitForComponents);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(breakUpSymbol, clockClassName, clock1Symbol, clockInit), result);
    }
    else
    {
      addToComponents(breakUpSymbol, clockClassNameForComponents, clock1Symbol, clockInitForComponents);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(clock1TimerSymbol, this.clock1TimerMethod);
    }
    else
    {
      addToFormEnvironment(clock1TimerSymbol, this.clock1TimerMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    }
    else
    {
      addToEvents(clock1Symbol, timerSymbol);
    }
    // Runs after every declaration has been made or queued.
    runtime.initRuntime();
  }

  /**
   * Swaps in a VoidConsumer so values that run(CallContext) writes are discarded. It then hands
   * the saved consumer and any failure to runCleanup.
   */
  @Override
  public void run()
  {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable failure = null;
    try {
      run(callContext);
    } catch (Throwable throwable) {
      failure = throwable;
    }
    ModuleBody.runCleanup(callContext, failure, consumer);
  }

  /**
   * Sets the same five screen properties as the REPL branch of run, each coerced to its named
   * type, boolean or text.
   */
  static Object setupForm()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(breakUpSymbol, actionBarSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(breakUpSymbol, appNameSymbol, "SMS", textSymbol);
    runtime.setAndCoerceProperty$Ex(breakUpSymbol, screenOrientationSymbol, "user", textSymbol);
    runtime.setAndCoerceProperty$Ex(breakUpSymbol, titleSymbol, "BreakUp", textSymbol);
    return runtime.setAndCoerceProperty$Ex(breakUpSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  public Object BreakUp$Initialize()
    throws Throwable
  {
    // Every event handler here calls setThisForm before it touches a component.
    runtime.setThisForm();
    // The page path is the assets path from TaifunTools1 joined with BreakUp.html. joinArgTypes
    // lists one text type per argument, two here, and goToUrlArgTypes lists one for the single URL.
    Object pageUrl = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callComponentMethod(taifunTools1Symbol, pathToAssetsSymbol, LList.Empty, LList.Empty), "BreakUp.html"), joinArgTypes, "join");
    runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, LList.list1(pageUrl), goToUrlArgTypes);
    // With TimerInterval 10000, Clock1$Timer fires about ten seconds after the screen starts, and
    // then disables the timer.
    runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.TRUE, booleanTypeSymbol);
    // The banner is only made visible later, by AdMob_Banner1$AdLoaded.
    return runtime.callComponentMethod(adMobBanner1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
  }

  public Object BreakUp$BackPressed()
    throws Throwable
  {
    runtime.setThisForm();
    // A back press closes this screen through the close-screen primitive instead of running any
    // other step.
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * The two zoom thunks are identical. The REPL branch of run uses this one, and the queued path
   * uses the ForComponents version.
   */
  static Object zoomOffWebViewer()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomDisplaySymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  static Object zoomOffWebViewerForComponents()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomDisplaySymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  static Object configureAdMobBanner()
    throws Throwable
  {
    // The ad unit ID is set as text and TestMode as a boolean, in that order.
    runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "YOUR_BANNER_AD_UNIT_ID", textSymbol);
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, testModeSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  static Object configureAdMobBannerForComponents()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "YOUR_BANNER_AD_UNIT_ID", textSymbol);
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, testModeSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  public Object AdMob_Banner1$AdLoaded()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, visibleSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  static Object configureAdMobInterstitial()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_INTERSTITIAL_AD_UNIT_ID", textSymbol);
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, testModeSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  static Object configureAdMobInterstitialForComponents()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_INTERSTITIAL_AD_UNIT_ID", textSymbol);
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, testModeSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  /**
   * A TimerInterval in milliseconds, 10000 = 10 s, applied by both clock init thunks.
   */
  static final IntNum timerIntervalValue;
  static final SimpleSymbol numberSymbol;
  static Object configureClock()
    throws Throwable
  {
    // TimerAlwaysFires is false for Clock1.
    runtime.setAndCoerceProperty$Ex(clock1Symbol, timerAlwaysFiresSymbol, Boolean.FALSE, booleanTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, timerIntervalValue, numberSymbol);
  }

  static Object configureClockForComponents()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(clock1Symbol, timerAlwaysFiresSymbol, Boolean.FALSE, booleanTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, timerIntervalValue, numberSymbol);
  }

  /**
   * Loads the interstitial and then disables the timer. Initialize enables the timer once, so one
   * interstitial load happens per screen start.
   */
  public Object Clock1$Timer()
    throws Throwable
  {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  // Rethrows any throwable without declaring it as checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
  {
    // The cast to T is erased, so nothing is checked at runtime and the original throwable
    // propagates unchanged. The RuntimeException return type lets callers write throw
    // rethrow(...).
    throw (T) throwable;
  }

  static
  {
    try
    {
      // readResolve maps each new SimpleSymbol to the shared instance for its name, so these
      // symbols match those the runtime uses for the same names.
      breakUpSymbol = (SimpleSymbol)new SimpleSymbol("BreakUp").readResolve();

      getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();

      nullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();

      actionBarSymbol = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();

      booleanTypeSymbol = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();

      appNameSymbol = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();

      textSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();

      screenOrientationSymbol = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();

      titleSymbol = (SimpleSymbol)new SimpleSymbol("Title").readResolve();

      titleVisibleSymbol = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();

      webViewer1Symbol = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();

      goToUrlSymbol = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();

      taifunTools1Symbol = (SimpleSymbol)new SimpleSymbol("TaifunTools1").readResolve();

      pathToAssetsSymbol = (SimpleSymbol)new SimpleSymbol("PathToAssets").readResolve();

      // A two-element type list, text and text, for the two arguments of the join in
      // BreakUp$Initialize.
      joinArgTypes = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1577613561630_0.005600806417682902-0/youngandroidproject/../src/com/exampleapps/Romantic_SMS/BreakUp.yail", 73954), "/tmp/1577613561630_0.005600806417682902-0/youngandroidproject/../src/com/exampleapps/Romantic_SMS/BreakUp.yail", 73948);

      goToUrlArgTypes = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1577613561630_0.005600806417682902-0/youngandroidproject/../src/com/exampleapps/Romantic_SMS/BreakUp.yail", 73971);

      clock1Symbol = (SimpleSymbol)new SimpleSymbol("Clock1").readResolve();

      timerEnabledSymbol = (SimpleSymbol)new SimpleSymbol("TimerEnabled").readResolve();

      adMobBanner1Symbol = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1").readResolve();

      loadAdSymbol = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();

      breakUpInitializeSymbol = (SimpleSymbol)new SimpleSymbol("BreakUp$Initialize").readResolve();

      initializeSymbol = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();

      breakUpBackPressedSymbol = (SimpleSymbol)new SimpleSymbol("BreakUp$BackPressed").readResolve();

      backPressedSymbol = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();

      webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");

      zoomDisplaySymbol = (SimpleSymbol)new SimpleSymbol("ZoomDisplay").readResolve();

      webViewerClassNameForComponents = new FString("com.google.appinventor.components.runtime.WebViewer");

      adMobBannerClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");

      adUnitIdSymbol = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();

      testModeSymbol = (SimpleSymbol)new SimpleSymbol("TestMode").readResolve();

      adMobBannerClassNameForComponents = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");

      visibleSymbol = (SimpleSymbol)new SimpleSymbol("Visible").readResolve();

      adMobBanner1AdLoadedSymbol = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();

      adLoadedSymbol = (SimpleSymbol)new SimpleSymbol("AdLoaded").readResolve();

      taifunToolsClassName = new FString("com.puravidaapps.TaifunTools");

      taifunToolsClassNameForComponents = new FString("com.puravidaapps.TaifunTools");

      adMobInterstitialClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");

      adMobInterstitial1Symbol = (SimpleSymbol)new SimpleSymbol("AdMob_Interstitial1").readResolve();

      adMobInterstitialClassNameForComponents = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");

      clockClassName = new FString("com.google.appinventor.components.runtime.Clock");

      timerAlwaysFiresSymbol = (SimpleSymbol)new SimpleSymbol("TimerAlwaysFires").readResolve();

      timerIntervalSymbol = (SimpleSymbol)new SimpleSymbol("TimerInterval").readResolve();

      // Built once here and shared by configureClock and configureClockForComponents.
      timerIntervalValue = IntNum.make(10000);

      numberSymbol = (SimpleSymbol)new SimpleSymbol("number").readResolve();

      clockClassNameForComponents = new FString("com.google.appinventor.components.runtime.Clock");

      clock1TimerSymbol = (SimpleSymbol)new SimpleSymbol("Clock1$Timer").readResolve();

      timerSymbol = (SimpleSymbol)new SimpleSymbol("Timer").readResolve();

      getSimpleNameSymbol = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();

      androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();

      addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();

      lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();

      isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();

      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();

      addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();

      addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();

      addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();

      addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();

      sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();

      dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();

      dispatchGenericEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();

      lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
    }
    catch (Throwable throwable) { throw rethrow(throwable); }
  }
}

/*
 * Serves as the procedure body for every ModuleMethod created in the BreakUp constructor. A call
 * first goes through a matchN method for its argument count, which checks the argument types,
 * stores the arguments in the CallContext and records the count in pc. The matching applyN then
 * switches on the method's selector and calls the corresponding method on the owning BreakUp.
 * Selectors missing from a switch fall through to ModuleBody. Every apply path depends on owner
 * being set.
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

public class BreakUpFrame extends ModuleBody
{
  /**
   * Set by the BreakUp constructor right after this frame is created and before any ModuleMethod
   * uses it.
   */
  BreakUp owner;

  /**
   * Selectors 2, 5, 7 and 14 accept only a Bundle, a Symbol, a Symbol and a Throwable
   * respectively. A failed check breaks out of the switch instead of returning 0. Selectors 1, 3,
   * 12 and 13 accept any value.
   */
  @Override
  public int match1(ModuleMethod method, Object value1,
    CallContext callContext)
  {
    switch (method.selector)
    {
      case 1:
        callContext.value1 = value1;
        callContext.proc = method;
        // pc records how many arguments were stored: 1 here, 2 in match2, 4 in match4 and 0 in
        // match0.
        callContext.pc = 1;
        return 0;
      case 2:
        if ((value1 instanceof Bundle))
        {
          callContext.value1 = value1;
          callContext.proc = method;
          callContext.pc = 1;
          return 0;
        }
        break;
      case 3:
        callContext.value1 = value1;
        callContext.proc = method;
        callContext.pc = 1;
        return 0;
      case 5:
        if ((value1 instanceof Symbol))
        {
          callContext.value1 = value1;
          callContext.proc = method;
          callContext.pc = 1;
          return 0;
        }
        break;
      case 7:
        if ((value1 instanceof Symbol))
        {
          callContext.value1 = value1;
          callContext.proc = method;
          callContext.pc = 1;
          return 0;
        }
        break;
      case 12:
        callContext.value1 = value1;
        callContext.proc = method;
        callContext.pc = 1;
        return 0;
      case 13:
        callContext.value1 = value1;
        callContext.proc = method;
        callContext.pc = 1;
        return 0;
      case 14:
        if ((value1 instanceof Throwable))
        {
          callContext.value1 = value1;
          callContext.proc = method;
          callContext.pc = 1;
          return 0;
        }
        break;
      default:
        return super.match1(method, value1, callContext);
    }

    return -786431;
  }

  /**
   * The casts repeat match1's checks. A call that reaches apply1 directly still gets a WrongType
   * naming the procedure, such as lookup-in-form-environment. Methods that return void yield
   * Values.empty.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1)
    throws Throwable
  {
    switch (method.selector)
    {
      case 1:
        return this.owner.getSimpleName(arg1);
      case 2:
      {
        Bundle bundle;
        try
        {
          bundle = (Bundle)arg1;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "onCreate", 1, arg1);
        }
        this.owner.onCreate(bundle); return Values.empty;
      }
      case 3:
        this.owner.androidLogForm(arg1); return Values.empty;
      case 5:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "lookup-in-form-environment", 1, arg1);
        }
        return this.owner.lookupInFormEnvironment(symbol);
      }
      case 7:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "is-bound-in-form-environment", 1, arg1);
        }
        // The Java boolean is turned into Boolean.TRUE or Boolean.FALSE for the caller.
        return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 12:
        this.owner.addToFormDoAfterCreation(arg1); return Values.empty;
      case 13:
        this.owner.sendError(arg1); return Values.empty;
      case 14:
        // processException accepts any Object, so unlike match1 this path does not require a
        // Throwable.
        this.owner.processException(arg1); return Values.empty;
    }

    return super.apply1(method, arg1);
  }

  /**
   * For selectors 4, 5 and 8, the first argument must be a Symbol; selectors 9, 11 and 17 take any
   * two values. Selector 5 also appears in match1 because lookupInFormEnvironment takes one or two
   * arguments, and the one-argument form defaults to Boolean.FALSE.
   */
  @Override
  public int match2(ModuleMethod method, Object value1,
    Object value2, CallContext callContext)
  {
    switch (method.selector)
    {
      case 4:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = method;
        callContext.pc = 2;
        return 0;
      case 5:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = method;
        callContext.pc = 2;
        return 0;
      case 8:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = method;
        callContext.pc = 2;
        return 0;
      case 9:
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = method;
        callContext.pc = 2;
        return 0;
      case 11:
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = method;
        callContext.pc = 2;
        return 0;
      case 17:
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.proc = method;
        callContext.pc = 2;
        return 0;
    }

    return super.match2(method, value1, value2, callContext);
  }

  /**
   * Maps the two-argument selectors to the environment, event and global-variable methods, casting
   * each symbol argument first.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
      case 4:
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "add-to-form-environment", 1, arg1);
          }
          this.owner.addToFormEnvironment(symbol, arg2); return Values.empty;
        }
      case 5:
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "lookup-in-form-environment", 1, arg1);
          }
          return this.owner.lookupInFormEnvironment(symbol, arg2);
        }
      case 8:
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "add-to-global-var-environment", 1, arg1);
          }
          this.owner.addToGlobalVarEnvironment(symbol, arg2); return Values.empty;
        }
      case 9:
        this.owner.addToEvents(arg1, arg2); return Values.empty;
      case 11:
        this.owner.addToGlobalVars(arg1, arg2); return Values.empty;
      case 17:
        return this.owner.lookupHandler(arg1, arg2);
    }

    return super.apply2(method, arg1, arg2);
  }

  /**
   * Selector 10 accepts any four values. Selector 15 checks all four arguments in order. Selector
   * 16 checks only the first two.
   */
  @Override
  public int match4(ModuleMethod method, Object value1,
    Object value2, Object value3, Object value4, CallContext callContext)
  {
    switch (method.selector)
    {
      case 10:
        callContext.value1 = value1;
        callContext.value2 = value2;
        callContext.value3 = value3;
        callContext.value4 = value4;
        callContext.proc = method;
        callContext.pc = 4;
        return 0;
      case 15:
        if ((value1 instanceof Component))
        {
          callContext.value1 = value1;
          if (!(value2 instanceof String)) {
            // Each argument that fails its check returns its own code from here, and a failed
            // first argument breaks to the code after the switch.
            return -786430;
          }
          callContext.value2 = value2;
          if (!(value3 instanceof String)) {
            return -786429;
          }
          callContext.value3 = value3;
          if (!(value4 instanceof Object[])) {
            return -786428;
          }
          callContext.value4 = value4;
          callContext.proc = method;
          callContext.pc = 4;
          return 0;
        }
        break;
      case 16:
        if ((value1 instanceof Component))
        {
          callContext.value1 = value1;
          if (!(value2 instanceof String)) {
            return -786430;
          }
          callContext.value2 = value2;
          callContext.value3 = value3;
          // value3 and value4 are not checked here. The cast in apply4 reports a wrong type for
          // value4.
          callContext.value4 = value4;
          callContext.proc = method;
          callContext.pc = 4;
          return 0;
        }
        break;
      default:
        return super.match4(method, value1, value2, value3, value4, callContext);
    }

    return -786431;
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
      case 10:
        this.owner.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
      case 15:
        {
          Component component;
          try
          {
            component = (Component)arg1;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String)arg2;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String)arg3;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[])arg4;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "dispatchEvent", 4, arg4);
          }
          return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
      case 16:
        {
          Component component;
          try
          {
            component = (Component)arg1;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try {
            eventName = (String)arg2;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "dispatchGenericEvent", 2, arg2);
          }

          // Any value other than Boolean.FALSE counts as true, including null.
          boolean notAlreadyHandled
            = arg3 != Boolean.FALSE;
          Object[] args;
          try {
            args = (Object[])arg4;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "dispatchGenericEvent", 4, arg4);
          }
          // dispatchGenericEvent returns nothing, so the caller always gets Values.empty.
          this.owner.dispatchGenericEvent(component, eventName, notAlreadyHandled, args); return Values.empty;
        }
    }

    return super.apply4(method, arg1, arg2, arg3, arg4);
  }

  /**
   * Selectors 18 through 32 all take no arguments and are accepted without any check.
   */
  @Override
  public int match0(ModuleMethod method, CallContext callContext)
  {
    switch (method.selector)
    {
      case 18:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
      case 19:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
      case 20:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
      case 21:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
      case 22:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
      case 23:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
      case 24:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
      case 25:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
      case 26:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
      case 27:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
      case 28:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
      case 29:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
      case 30:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
      case 31:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
      case 32:
        callContext.proc = method;
        callContext.pc = 0;
        return 0;
    }

    return super.match0(method, callContext);
  }

  /**
   * Selectors that call static BreakUp methods are setup and init thunks. Selectors 19, 21, 22, 27
   * and 32 need the owner instance: $define and the four event handlers.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector)
    {
      case 18:
        return BreakUp.theNullValue();
      case 19:
        this.owner.$define(); return Values.empty;
      case 20:
        return BreakUp.setupForm();
      case 21:
        return this.owner.BreakUp$Initialize();
      case 22:
        return this.owner.BreakUp$BackPressed();
      case 23:
        return BreakUp.zoomOffWebViewer();
      case 24:
        return BreakUp.zoomOffWebViewerForComponents();
      case 25:
        return BreakUp.configureAdMobBanner();
      case 26:
        return BreakUp.configureAdMobBannerForComponents();
      case 27:
        return this.owner.AdMob_Banner1$AdLoaded();
      case 28:
        return BreakUp.configureAdMobInterstitial();
      case 29:
        return BreakUp.configureAdMobInterstitialForComponents();
      case 30:
        return BreakUp.configureClock();
      case 31:
        return BreakUp.configureClockForComponents();
      case 32:
        return this.owner.Clock1$Timer();
    }
    return super.apply0(method);
  }
}

/*
 * Sends calls on the ModuleMethods that the NewYear constructor creates to the matching NewYear
 * methods, choosing by selector number. Calls arrive in two steps: a matchN method checks the
 * argument count and types and stores the arguments in the CallContext, and the applyN method with
 * the same count casts them and makes the call. Selector 5 appears in both the one- and the
 * two-argument paths. Selectors that no case handles go to the ModuleBody superclass.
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
 * Routes the form's ModuleMethods by selector to NewYear. owner must be set before any call, which
 * the NewYear constructor does.
 */
public class NewYearFrame extends ModuleBody
{
  /**
   * The NewYear instance that every case calls into; it is set by the constructor straight after
   * the frame is created.
   */
  NewYear owner;
  
  @Override
  public int match1(ModuleMethod proc, Object value, CallContext context)
  {
    // A return of 0 accepts the call after storing the argument, the procedure and pc = 1, which
    // is the argument count.
    switch (proc.selector)
    {
    // Selectors 1, 3, 12 and 13 accept any argument with no type check.
    case 1: 
      context.value1 = value;
      context.proc = proc;
      context.pc = 1;
      return 0;
    // process-exception accepts only a Throwable; onCreate (2) requires a Bundle, and selectors 7
    // and 5 require a Symbol.
    case 14: 
      if ((value instanceof Throwable))
      {
        context.value1 = value;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      // The call is rejected with this nonzero code instead of 0, which marks the first argument
      // as the wrong type.
      return -786431;
    case 2: 
      if ((value instanceof Bundle))
      {
        context.value1 = value;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 3: 
      context.value1 = value;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 7: 
      if ((value instanceof Symbol))
      {
        context.value1 = value;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    // With one argument, lookup-in-form-environment falls back to the default of FALSE.
    case 5: 
      if ((value instanceof Symbol))
      {
        context.value1 = value;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 12: 
      context.value1 = value;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 13: 
      context.value1 = value;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
    return super.match1(proc, value, context);
  }
  
  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    Object result;
    // Typed arguments are cast again here; a ClassCastException becomes a WrongType error that
    // names the Scheme procedure and argument 1.
    switch (method.selector)
    {
    case 1: 
      result = this.owner.getSimpleName(arg);
      break;
    case 2: 
    {
      Bundle bundle;
      try
      {
        bundle = (Bundle)arg;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "onCreate", 1, arg);
      }
      this.owner.onCreate(bundle);
      // Methods that return void give Values.empty, so a Scheme caller gets no value back.
      result = Values.empty;
      break;
    }
    case 3: 
      this.owner.androidLogForm(arg);
      result = Values.empty;
      break;
    case 7: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean is mapped to Boolean.TRUE or Boolean.FALSE, the values the Scheme side
      // tests.
      result = this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "lookup-in-form-environment", 1, arg);
      }
      // Uses the default of FALSE, so an unbound symbol gives FALSE rather than null.
      result = this.owner.lookupInFormEnvironment(symbol);
      break;
    }
    case 12: 
      this.owner.addToFormDoAfterCreation(arg);
      result = Values.empty;
      break;
    case 13: 
      this.owner.sendError(arg);
      result = Values.empty;
      break;
    case 14: 
      this.owner.processException(arg);
      result = Values.empty;
      break;
    default: 
      result = super.apply1(method, arg);
    }
    return result;
  }
  
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    // Two-argument calls follow the same rule, with pc = 2.
    switch (proc.selector)
    {
    // lookup-handler accepts any two values, because lookupHandler turns each one into a string,
    // or null.
    case 17: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    // Selectors 4, 8 and 5 require only that the first argument is a Symbol; the second, the value
    // or default, may be anything.
    case 4: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 8: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 5: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    // Selectors 9 and 11 queue into lists and check neither argument.
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 11: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    }
    return super.match2(proc, value1, value2, context);
  }
  
  @Override
  public Object apply2(ModuleMethod method, Object first, Object second)
    throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 4: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)first;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "add-to-form-environment", 1, first);
      }
      this.owner.addToFormEnvironment(symbol, second);
      result = Values.empty;
      break;
    }
    case 17: 
      result = this.owner.lookupHandler(first, second);
      break;
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)first;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "lookup-in-form-environment", 1, first);
      }
      // With two arguments the caller supplies the default: for example
      // (lookup-in-form-environment 'X 0) returns 0 when X is unbound.
      result = this.owner.lookupInFormEnvironment(symbol, second);
      break;
    }
    case 8: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)first;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "add-to-global-var-environment", 1, first);
      }
      this.owner.addToGlobalVarEnvironment(symbol, second);
      result = Values.empty;
      break;
    }
    case 9: 
      this.owner.addToEvents(first, second);
      result = Values.empty;
      break;
    case 11: 
      this.owner.addToGlobalVars(first, second);
      result = Values.empty;
      break;
    default: 
      result = super.apply2(method, first, second);
    }
    return result;
  }
  
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
    {
    // add-to-components accepts any four values, because they are stored as a descriptor list and
    // only read back in $define.
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    // dispatchEvent checks all four argument types. dispatchGenericEvent, selector 16, takes any
    // third argument and leaves the fourth to the cast in apply4.
    case 15: 
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 16: 
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    }
    return super.match4(proc, value1, value2, value3, value4, context);
  }
  
  @Override
  public Object apply4(ModuleMethod method, Object first, Object second, Object third, Object fourth)
    throws Throwable
  {
    // Starts true, so dispatchGenericEvent treats the event as not already handled unless the
    // third argument is FALSE.
    boolean notAlreadyHandled = true;
    Object result;
    switch (method.selector)
    {
    case 10: 
      this.owner.addToComponents(first, second, third, fourth);
      result = Values.empty;
      break;
    case 15: 
    {
      Component component;
      try
      {
        // Each argument is cast in turn, and the WrongType error names the position that failed,
        // from 1 to 4.
        component = (Component)first;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "dispatchEvent", 1, first);
      }
      String componentName;
      try
      {
        componentName = (String)second;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "dispatchEvent", 2, second);
      }
      String eventName;
      try
      {
        eventName = (String)third;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "dispatchEvent", 3, third);
      }
      Object[] args;
      try
      {
        args = (Object[])fourth;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "dispatchEvent", 4, fourth);
      }
      // The boolean result of dispatchEvent is returned as Boolean.TRUE or Boolean.FALSE.
      result = this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    case 16: 
    {
      Component component;
      try
      {
        component = (Component)first;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "dispatchGenericEvent", 1, first);
      }
      String eventName;
      try
      {
        eventName = (String)second;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "dispatchGenericEvent", 2, second);
      }
      // Only the exact Boolean.FALSE object gives false; any other value, such as Boolean.TRUE or
      // null, leaves it true.
      if (third == Boolean.FALSE) {
        notAlreadyHandled = false;
      }
      Object[] args;
      try
      {
        args = (Object[])fourth;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "dispatchGenericEvent", 4, fourth);
      }
      this.owner.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      result = Values.empty;
      break;
    }
    default: 
      result = super.apply4(method, first, second, third, fourth);
    }
    return result;
  }
  
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    // Every selector from 18 to 32 takes no arguments and is accepted unchecked, with pc = 0.
    switch (proc.selector)
    {
    case 18: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
    return super.match0(proc, context);
  }
  
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    // Static thunks such as formInitThunk are called on NewYear directly, while event handlers and
    // $define are called on owner.
    switch (method.selector)
    {
    case 18: 
      return NewYear.nullValue();
    case 19: 
      // $define returns nothing, so Scheme callers receive Values.empty.
      this.owner.$define();
      return Values.empty;
    case 20: 
      return NewYear.formInitThunk();
    case 21: 
      return this.owner.NewYear$BackPressed();
    case 22: 
      return this.owner.NewYear$Initialize();
    case 23: 
      return NewYear.webViewerZoomOffThunk();
    case 24: 
      return NewYear.webViewerZoomOffThunkNoRepl();
    case 25: 
      return NewYear.bannerSetupThunk();
    case 26: 
      return NewYear.bannerSetupThunkNoRepl();
    case 27: 
      return this.owner.AdMob_Banner1$AdLoaded();
    case 28: 
      return NewYear.interstitialSetupThunk();
    case 29: 
      return NewYear.interstitialSetupThunkNoRepl();
    case 30: 
      return NewYear.clockSetupThunk();
    case 31: 
      return NewYear.clockSetupThunkNoRepl();
    case 32: 
      return this.owner.Clock1$Timer();
    }
    // Any selector outside 18 to 32 goes to ModuleBody.
    return super.apply0(method);
  }
}

// Stand-in for App Inventor's Component: anything that raises events, through the form (or other
// delegate) that handles them.
package com.google.appinventor.components.runtime;

public interface Component {
	HandlesEventDispatching getDispatchDelegate();
}

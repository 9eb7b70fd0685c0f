// Stand-in for App Inventor's Clock component, as far as its timer: while enabled, it raises Timer
// every TimerInterval milliseconds on the main thread; with TimerAlwaysFires false, not while its
// screen is in the background.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
	private final Form form;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int interval = 1000;
	/**
	 * The timer starts disabled in this stub until TimerEnabled(true), unlike App Inventor's
	 * Clock, which enables it when constructed.
	 */
	private boolean enabled;
	private boolean alwaysFires = true;

	public Clock(final ComponentContainer container) {
		this.form = container.$form();
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return this.form;
	}

	public void TimerInterval(final int interval) {
		this.interval = interval;
		TimerEnabled(this.enabled);
	}

	public void TimerEnabled(final boolean enabled) {
		this.enabled = enabled;
		this.handler.removeCallbacks(this);
		if (enabled) {
			this.handler.postDelayed(this, this.interval);
		}
	}

	public void TimerAlwaysFires(final boolean alwaysFires) {
		this.alwaysFires = alwaysFires;
	}

	/**
	 * One tick: the next is scheduled before Timer runs, so a handler that disables the timer
	 * stops it.
	 */
	@Override
	public void run() {
		this.handler.postDelayed(this, this.interval);
		if (this.alwaysFires || this.form.resumed) {
			EventDispatcher.dispatchEvent(this, "Timer");
		}
	}
}

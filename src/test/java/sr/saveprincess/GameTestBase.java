/*
 * Builds the game's activity through Robolectric's full lifecycle before every test, with billing
 * answering unpaid and the static scene and checkpoint reset to 1 and 0. Subclasses then drive
 * MainSurfaceView directly: synthetic touches go to onTouchEvent, counted calls to logic() stand
 * in for frames, and idle() drains the main looper.
 */
package sr.saveprincess;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.emagsoftware.gamebilling.api.GameInterface;
import sr.saveprincess.view.MainSurfaceView;

/** Starts the activity as the game starts, with touch and frame helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected MainActivity activity;
	protected MainSurfaceView view;

	@Before
	public void startGame() {
		// Every MediaPlayer source gets a fixed 1000 ms duration, so the game's players can be
		// created and started under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		GameInterface.setBillingResult(false);
		// Building a new activity does not reset these statics, so each test restores them before
		// setup can read them.
		MainActivity.current_scene = 1;
		MainActivity.current_chickPoint = 0;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		view = activity.mainSurfaceView;
	}

	protected void touch(int action, float x, float y) {
		// The event is built with a down and event time of 0 and no meta state, then recycled once
		// the view has handled it.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.onTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void frames(int n) {
		for (int i = 0; i < n; i++)
			view.logic();
	}

	/** Runs what was posted to the main thread (handler messages, dialogs). */
	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}

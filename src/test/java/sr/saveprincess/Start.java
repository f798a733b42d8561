package sr.saveprincess;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import sr.saveprincess.view.MainSurfaceView;

/**
 * The start: runs the game in Robolectric, its host here. It does the host's part only: media
 * info for MediaPlayer, and the surface callbacks that Android calls once the surface exists.
 * The game's own loop runs about three seconds; then it prints the screen shown and writes the
 * frame that MainSurfaceView.myDraw draws to target/screen.png.
 * Run: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	static final String[] SCREENS = { "main menu", "opening story", "scene select",
			"checkpoint map", "game", "about", "shop", "help", "end story" };

	@Test
	public void start() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainSurfaceView view = activity.mainSurfaceView;
		SurfaceHolder holder = view.getHolder();
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, PixelFormat.RGBA_8888, (int) MainActivity.screenW,
					(int) MainActivity.screenH);
		}
		Thread.sleep(3000);
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceDestroyed(holder);
		view.thread.join();
		System.out.println("Screen shown: " + view.view_current + " (" + SCREENS[view.view_current] + ")");
		Bitmap frame = Bitmap.createBitmap((int) MainActivity.screenW, (int) MainActivity.screenH,
				Bitmap.Config.ARGB_8888);
		view.myDraw(new Canvas(frame));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Frame written to target/screen.png");
	}
}

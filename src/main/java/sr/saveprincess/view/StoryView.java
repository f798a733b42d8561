package sr.saveprincess.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

//剧情界面 (skeleton: to be filled)
public class StoryView {
	public MainSurfaceView mainSurfaceView;

	public StoryView(MainSurfaceView mainSurfaceView, boolean isEnd) {
		this.mainSurfaceView = mainSurfaceView;
	}

	public void myDraw(Canvas canvas, Paint paint) {
	}

	public void logic() {
	}

	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}

	public void gotoPause() {
	}
}

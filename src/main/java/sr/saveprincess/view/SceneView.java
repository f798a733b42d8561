package sr.saveprincess.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

//选择场景界面 (skeleton: to be filled)
public class SceneView {
	public MainSurfaceView mainSurfaceView;

	public SceneView(MainSurfaceView mainSurfaceView) {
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

package sr.saveprincess.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.saveprincess.element_checkpointView.CheckpointViewBackground;

//关卡地图界面 (skeleton: to be filled)
public class CheckpointsView {
	public MainSurfaceView mainSurfaceView;
	public Bitmap bmp_background;
	public Bitmap bmp_map;
	public Bitmap bmp_back_button;
	public Bitmap bmp_checkpoint_finished_background;
	public Bitmap bmp_checkpoint_unfinished;
	public Bitmap bmp_player;
	public CheckpointViewBackground background;
	public float titleW;
	public float titleH;
	public int[][] position;
	public int positionId;

	public CheckpointsView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
	}

	public void myDraw(Canvas canvas, Paint paint) {
	}

	public void logic() {
	}

	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}

	public void toNextView(int checkPoint) {
	}
}

/*
 * Marks one checkpoint on the map. The bitmap depends on whether the checkpoint is finished, and
 * the marker is positioned from grid coordinates. It pops in by growing from scale 0 to 1.0 after
 * a delay that increases with its id. Each logic call advances this animation by one step.
 * isTouched also sets the scale as touch feedback: 1.2 when hit and 1.0 otherwise.
 */
package sr.saveprincess.element_checkpointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.CheckpointsView;

public class CheckpointViewCheckPoint {

	public CheckpointsView checkPointsView;
	public int checkPointId;
	public Bitmap bmp;
	public float weizhix;
	public float weizhiy;
	public float width;
	public float height;
	public float scale = 0;
	public float scaleMAX = 1.2f;
	public int isfinished;
	public float animScaleMax = 1.0f;
	public float animScaleSpeed = 0.15f;
	public int animPingTime = 0;

	public CheckpointViewCheckPoint(CheckpointsView cpv, int x, int y, int id,
			int isfinished) {
		this.checkPointsView = cpv;
		this.checkPointId = id;
		this.isfinished = isfinished;
		init();
		// Grid x times titleW gives the offset, half the bitmap width is subtracted to center the
		// marker, and the scaled map's left edge is added. For example, an 800-wide screen and a
		// 400-wide map at scale 1.5 give a left edge of 100; with x = 2, titleW = 50 and width 40,
		// the result is 180.
		this.weizhix = x * checkPointsView.titleW - width / 2
				+ MainActivity.screenW / 2 - checkPointsView.background.width_map * checkPointsView.background.scale_map / 2;
		this.weizhiy = y * checkPointsView.titleH - height / 2
				+ MainActivity.screenH / 2 - checkPointsView.background.height_map * checkPointsView.background.scale_map / 2;
	}

	public void init() {
		if (isfinished == 1) // 如果关卡是完成状态
			bmp = checkPointsView.bmp_checkpoint_finished_background;
		else
			bmp = checkPointsView.bmp_checkpoint_unfinished;
		width = bmp.getWidth();
		height = bmp.getHeight();
		// The delay is 3 calls per id, so ids 1 to 6 appear in turn; any other id keeps 0 and
		// starts at once.
		switch (this.checkPointId) {
		case 1:
			animPingTime = 3;
			break;
		case 2:
			animPingTime = 6;
			break;
		case 3:
			animPingTime = 9;
			break;
		case 4:
			animPingTime = 12;
			break;
		case 5:
			animPingTime = 15;
			break;
		case 6:
			animPingTime = 18;
			break;
		}
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(scale, scale, weizhix + width / 2, weizhiy + height / 2);
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		canvas.restore();
	}

	public void logic() {
		animPingTime--;
		if (animPingTime <= 0) {
			// With a step of 0.15, the scale goes 0.15, 0.3 … 0.9, and the seventh step reaches
			// 1.05, which is clamped to 1.0.
			if (scale < animScaleMax) {
				animPingTime = 0;
				scale += animScaleSpeed;
				if (scale >= animScaleMax)
					scale = animScaleMax;
			}
		}
	}

	public boolean isTouched(float x, float y) {
		// Edges are exclusive, so a touch exactly on the border counts as a miss.
		if (x > weizhix && x < weizhix + width && y > weizhiy
				&& y < weizhiy + height) {
			scale = scaleMAX;
			return true;
		} else {
			scale = 1.0f;
			return false;
		}
	}

}

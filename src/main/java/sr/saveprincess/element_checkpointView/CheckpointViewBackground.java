/*
 * Draws the checkpoint screen's backdrop and map, both taken from CheckpointsView and centered on
 * the screen. The constructor works out the centered positions and scale factors once. myDraw then
 * scales each bitmap about the screen center, so each image grows in place. Checkpoint and player
 * markers read width_map, height_map and scale_map to place themselves on the scaled map.
 */
package sr.saveprincess.element_checkpointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.CheckpointsView;

public class CheckpointViewBackground {

	public CheckpointsView checkpointView;
	public Bitmap bmp_background;
	public Bitmap bmp_map;
	public float width_background;
	public float height_background;
	public float width_map;
	public float height_map;
	public float weizhix_background;
	public float weizhiy_background;
	public float weizhix_map;
	public float weizhiy_map;
	public float scale_background;
	public float scale_map;

	public CheckpointViewBackground(CheckpointsView cpv) {
		this.checkpointView = cpv;
		bmp_background = checkpointView.bmp_background;
		bmp_map = checkpointView.bmp_map;
		width_background = bmp_background.getWidth();
		height_background = bmp_background.getHeight();
		width_map = bmp_map.getWidth();
		height_map = bmp_map.getHeight();
		weizhix_background = MainActivity.screenW / 2 - width_background / 2;
		weizhiy_background = MainActivity.screenH / 2 - height_background / 2;
		weizhix_map = MainActivity.screenW / 2 - width_map / 2;
		weizhiy_map = MainActivity.screenH / 2 - height_map / 2;
		// The background takes the larger of the two ratios so it covers the whole screen, and the
		// overflow is cropped. For example, an 800x480 screen with a 400x400 bitmap gives ratios 2
		// and 1.2, so it is drawn at 800x800.
		float scalex = MainActivity.screenW / width_background;
		float scaley = MainActivity.screenH / height_background;
		if (scalex > scaley)
			scale_background = scalex;
		else
			scale_background = scaley;
		float scalex2 = MainActivity.screenW / width_map;
		float scaley2 = MainActivity.screenH / height_map;
		if (scalex > scaley)
			scale_map = scaley2;
		else
			scale_map = scalex2;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		// Each scale is wrapped in save and restore, so the map's scale is not multiplied onto the
		// background's.
		canvas.save();
		canvas.scale(scale_background, scale_background,
				MainActivity.screenW / 2, MainActivity.screenH / 2);
		canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
		canvas.restore();
		canvas.save();
		canvas.scale(scale_map, scale_map,
				MainActivity.screenW / 2, MainActivity.screenH / 2);
		canvas.drawBitmap(bmp_map, weizhix_map, weizhiy_map, paint);
		canvas.restore();
	}

}

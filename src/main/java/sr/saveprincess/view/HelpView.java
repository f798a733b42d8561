/*
 * Reuses AboutView's drawing and touch handling and only overrides loadRes, so a different
 * background bitmap is decoded.
 */
package sr.saveprincess.view;

import android.graphics.BitmapFactory;

import sr.saveprincess.R;

//帮助界面：同关于界面，换一张图
public class HelpView extends AboutView {

	public HelpView(MainSurfaceView mainSurfaceView) {
		super(mainSurfaceView);
	}

	@Override
	public void loadRes() {
		bmp_background = BitmapFactory.decodeResource(mainSurfaceView.getResources(), R.drawable.helpview_background);
	}
}

/*
 * Decodes a drawable resource into a bitmap through the context's resources; the classes shown
 * here load their pictures through this helper.
 */
package sr.saveprincess.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片加载
 */
public class LoadImage {

	/**
	 * 按资源id解码图片
	 */
	public static Bitmap createImageById(Context context, int id) {
		return BitmapFactory.decodeResource(context.getResources(), id);
	}
}

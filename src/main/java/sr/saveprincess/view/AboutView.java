/*
 * Shows the about screen: the constructor loads the background bitmap, then computes its centered
 * position and a fit-to-screen scale, in that order because init reads the bitmap's size. myDraw
 * scales the canvas and draws the bitmap, and lifting a finger asks the surface view to switch to
 * view 0.
 */
package sr.saveprincess.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.saveprincess.MainActivity;
import sr.saveprincess.R;

//关于的GameView
public class AboutView {
    //视图引用
    public MainSurfaceView mainSurfaceView;

    public Bitmap bmp_background;//背景图片
    public float width_background;
    public float height_background;
    public float weizhix_background;
    public float weizhiy_background;

    public float scale;//缩放比例

    public AboutView(MainSurfaceView mainSurfaceView){
        this.mainSurfaceView = mainSurfaceView;
        loadRes();
        init();
    }

    //加载资源
    public void loadRes(){
        bmp_background = BitmapFactory.decodeResource(mainSurfaceView.getResources(),R.drawable.aboutview_background);
    }

    //初始化
    public void init(){
        //计算背景图片相关信息
        width_background = bmp_background.getWidth();
        height_background = bmp_background.getHeight();
        // Top-left corner that centers the unscaled bitmap, e.g. screen 1080 wide and bitmap 540
        // wide gives x = 270.
        weizhix_background = MainActivity.screenW / 2.0F - width_background / 2.0F;
        weizhiy_background = MainActivity.screenH / 2.0F - height_background / 2.0F;

        //计算缩放比例
        float scalex = MainActivity.screenW / width_background;
        float scaley = MainActivity.screenH / height_background;
        // The smaller ratio makes the whole image fit, e.g. 2.0 versus 1.5 gives 1.5.
        if(scalex < scaley){
            this.scale = scalex;
        }else{
            this.scale = scaley;
        }
    }

    //绘制方法
    public void myDraw(Canvas canvas, Paint paint) {
        canvas.save();
        // Scaling about the screen center keeps the centered bitmap centered.
        canvas.scale(scale,scale,MainActivity.screenW / 2.0F,MainActivity.screenH / 2.0F);
        canvas.drawBitmap(bmp_background, weizhix_background,weizhiy_background,paint);
        canvas.restore();
    }

    //手势的处理
    public boolean onTouchEvent(MotionEvent event){
        //触摸事件值
        int action = event.getAction();
        switch(action){
            case MotionEvent.ACTION_UP:
                mainSurfaceView.gotoNextView(0);
                break;
        }
        return true;//true表示事件完毕
    }

}

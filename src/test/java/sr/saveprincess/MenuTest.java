/*
 * Drives the main menu with taps at fixed 800x480 coordinates and counted logic frames. It covers
 * the logo and button entry animation, the start flow into the story and scene select, the options
 * panel's sound switches and about and help screens, the exit dialog, the more-games notice and
 * the end story's return. The buttons start at x 800 and rest at 500 after twenty frames, so most
 * tests run twenty frames before tapping them.
 */
package sr.saveprincess;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import sr.saveprincess.element_mainView.MainViewButton;
import sr.saveprincess.element_mainView.MainViewXuanXiang;
import sr.saveprincess.view.MainView;

public class MenuTest extends GameTestBase {
	// 800x480: buttons x 500..720, panel switches at y 140..240, about/help at y 290/390
	static final float BX = 610, START = 272, OPTIONS = 352, EXIT = 432;

	MainView menu() {
		return view.mainView;
	}

	void back() {
		// Sends a back key-down to the activity, as the device would.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void logoDropsAndButtonsSlideIn() {
		assertTrue(menu().logo.weizhiy < 0);
		assertEquals(800f, menu().buttons[MainViewButton.TUI_CHU].weizhix_background, 0);
		// Menu music is already playing after setup, before any frame has run.
		assertTrue(menu().music.isPlaying());
		frames(20);
		assertEquals(24f, menu().logo.weizhiy, 0.01);
		for (MainViewButton b : menu().buttons)
			assertEquals(500f, b.weizhix_background, 0);
	}

	@Test
	public void startShowsStoryPagesThenSceneSelect_backReturns() {
		frames(20);
		MainViewButton start = menu().buttons[MainViewButton.KAI_SHI];
		// A press swaps the start button to its pressed bitmap, and the release restores it and
		// opens view 1.
		touch(MotionEvent.ACTION_DOWN, BX, START);
		assertSame(start.bmp_back_true, start.bmp_back);
		touch(MotionEvent.ACTION_UP, BX, START);
		assertSame(start.bmp_back_false, start.bmp_back);
		assertEquals(1, view.view_current);
		// The first tap on the story stays on view 1, and the second moves on to scene select
		// (view 2).
		tap(400, 240);
		assertEquals(1, view.view_current);
		tap(400, 240);
		assertEquals(2, view.view_current);

		// A start tap right after returning to the menu does not leave view 0. Only after twenty
		// more frames does it open the story again.
		back();
		tap(BX, START);
		assertEquals(0, view.view_current);
		frames(20);
		tap(BX, START);
		// onPause stops the menu music even while the story is showing.
		activity.onPause();
		assertFalse(menu().music.isPlaying());
		back();
		assertEquals(0, view.view_current);
		assertTrue(menu().logo.weizhiy < 0);
	}

	@Test
	public void optionsPanelSwitchesAndScreens() {
		frames(20);
		tap(BX, OPTIONS);
		assertEquals(1, menu().currentState);
		MainViewXuanXiang panel = menu().xuanXiang;
		frames(10);
		// Sound effects switch at x 290 and music at x 510 on row y 190. Each tap flips the
		// matching static mute flag and swaps the switch bitmap, and the music switch also stops
		// or restarts the menu music.
		tap(290, 190);
		assertTrue(MainActivity.isMuteYinXiao);
		assertSame(panel.bmp_yinxiao_false, panel.bmp_yinxiao);
		tap(510, 190);
		assertTrue(MainActivity.isMuteYinYue);
		assertSame(panel.bmp_yinyue_false, panel.bmp_yinyue);
		assertFalse(menu().music.isPlaying());
		tap(510, 190);
		assertSame(panel.bmp_yinyue_true, panel.bmp_yinyue);
		assertTrue(menu().music.isPlaying());

		// A tap at the far left (50, 240) closes the panel, and so does back.
		tap(50, 240);
		assertEquals(0, menu().currentState);
		tap(BX, OPTIONS);
		back();
		assertEquals(0, menu().currentState);

		// Each pair is a tap y in the open panel and the view it opens: 312 opens about (5) and
		// 412 opens help (7). A tap on either screen returns to the menu with the panel closed.
		for (int[] s : new int[][] { { 312, 5 }, { 412, 7 } }) {
			frames(20);
			tap(BX, OPTIONS);
			frames(10);
			tap(400, s[0]);
			assertEquals(s[1], view.view_current);
			tap(400, 240);
			assertEquals(0, view.view_current);
			assertEquals(0, menu().currentState);
		}
		assertNotSame(view.aboutView.bmp_background, view.helpView.bmp_background);
	}

	@Test
	public void clickObeysSoundSwitch() {
		frames(20);
		MainActivity.isMuteYinXiao = true;
		tap(BX, OPTIONS);
		assertFalse(menu().touchSound.isPlaying());
		MainActivity.isMuteYinXiao = false;
		tap(50, 240);
		tap(BX, OPTIONS);
		assertTrue(menu().touchSound.isPlaying());
	}

	@Test
	public void exitAsks_cancelKeeps_confirmFinishes() {
		frames(20);
		tap(BX, EXIT);
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(activity.isFinishing());
		back();
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGamesShowsNotice() {
		// The top-left corner raises the toast that GameInterface.viewMoreGames shows, with no
		// frames run first.
		tap(36, 36);
		assertEquals("更多游戏：敬请期待", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void endingStoryReturnsToMenu() {
		// Jumping straight to view 8, the end story, one tap goes back to the menu.
		view.gotoNextView(8);
		tap(400, 240);
		assertEquals(0, view.view_current);
	}
}

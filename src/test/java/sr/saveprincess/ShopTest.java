/*
 * Opens the game view at chosen scene and checkpoint pairs to check the tutorial pages shown on
 * entry (gameState 5) and the shop reached through gotoShopView (view and state 6). It covers the
 * shop's two tabs, leaving by close or back to the same GameView in state 0, and buying button05
 * on huShenXuanXiangKa. Whether that button shows as bought depends on the billing answer, and the
 * bought state carries into the next game. open() sets the static scene and checkpoint, then
 * switches to view 4.
 */
package sr.saveprincess;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.emagsoftware.gamebilling.api.GameInterface;
import sr.saveprincess.element_gameView.GameViewNewPlayer;
import sr.saveprincess.element_gameView.GameViewShop;
import sr.saveprincess.element_gameView.GameViewShopButton;
import sr.saveprincess.view.GameView;

public class ShopTest extends GameTestBase {

	private void open(int scene, int chickPoint) {
		MainActivity.current_scene = scene;
		MainActivity.current_chickPoint = chickPoint;
		view.gotoNextView(4);
	}

	/** Taps the tutorial's OK where it is drawn: scaled by gameObjectScale about (screenW/2, 0). */
	private void tapOk() {
		GameViewNewPlayer p = view.gameView.newPlayer;
		float s = MainActivity.gameObjectScale, w = MainActivity.screenW;
		// Example: at scale 1 this is the button's own centre. With width 1280 and scale 1.6, a
		// centre x of 740 maps to 640 + 100 × 1.6 = 800.
		tap(w / 2 + (p.weizhix_button + p.width_button / 2 - w / 2) * s, (p.weizhiy_button + p.height_button / 2) * s);
	}

	private void tapBuy(GameViewShopButton b) {
		tap(b.weizhix + b.width / 2, b.weizhiy + b.height / 2);
	}

	@Test
	public void checkpoint1OpensOnPage1AndOkStartsPlay() {
		// Checkpoint 1 opens on page 1 in state 5, and a tap at (10, 10) away from OK changes
		// nothing. OK hides the tutorial and sets state 0.
		open(1, 1);
		assertEquals(5, view.gameView.gameState);
		assertEquals(1, view.gameView.newPlayer.currentIndex);
		tap(10, 10);
		assertEquals(5, view.gameView.gameState);
		tapOk();
		assertEquals(0, view.gameView.gameState);
		assertFalse(view.gameView.newPlayer.isDraw);
	}

	@Test
	public void checkpoint2ShowsTwoPagesOnAScaledScreen() {
		// Screen size and scale are changed before open(), so tapOk's scaled coordinates are
		// exercised. Checkpoint 2 shows page 2, and OK advances to page 3 before play starts.
		MainActivity.screenW = 1280;
		MainActivity.screenH = 768;
		MainActivity.gameObjectScale = 1.6f;
		open(1, 2);
		assertEquals(2, view.gameView.newPlayer.currentIndex);
		tapOk();
		assertEquals(5, view.gameView.gameState);
		assertEquals(3, view.gameView.newPlayer.currentIndex);
		tapOk();
		assertEquals(0, view.gameView.gameState);
	}

	@Test
	public void pagesFollowSceneAndCheckpoint() {
		// Each row is scene, checkpoint and expected first page. Page 0 means no tutorial and play
		// in state 0 at once, as for scene 1 checkpoint 5 and scene 2 checkpoint 1.
		int[][] cases = { { 1, 3, 4 }, { 1, 4, 5 }, { 1, 5, 0 }, { 2, 1, 0 } };
		for (int[] c : cases) {
			open(c[0], c[1]);
			assertEquals(c[2], view.gameView.newPlayer.currentIndex);
			assertEquals(c[2] == 0 ? 0 : 5, view.gameView.gameState);
		}
	}

	@Test
	public void tabsSwitchTheCard() {
		open(1, 5);
		// huShenXuanXiangKa is current when the shop opens. Taps just inside each tab's left edge
		// at weizhiy_biaoqian switch the card.
		view.gameView.gotoShopView();
		GameViewShop shop = view.gameView.shop;
		assertSame(shop.huShenXuanXiangKa, shop.currentXuanXiangKa);
		tap(shop.weizhix_wuqi + 5, shop.weizhiy_biaoqian + 5);
		assertSame(shop.wuqiXuanXiangKa, shop.currentXuanXiangKa);
		tap(shop.weizhix_hushen + 5, shop.weizhiy_biaoqian + 5);
		assertSame(shop.huShenXuanXiangKa, shop.currentXuanXiangKa);
	}

	@Test
	public void closeAndBackReturnToTheSameGame() {
		open(1, 5);
		GameView game = view.gameView;
		game.gotoShopView();
		assertEquals(6, view.view_current);
		assertEquals(6, game.gameState);
		// The close button and the back key both return to view 4 with the same GameView object in
		// state 0, so the game in progress is kept.
		tap(game.shop.weizhix_guanbi + 5, game.shop.weizhiy_guanbi + 5);
		assertSame(game, view.gameView);
		assertEquals(4, view.view_current);
		assertEquals(0, game.gameState);
		game.gotoShopView();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertSame(game, view.gameView);
		assertEquals(4, view.view_current);
		assertEquals(0, game.gameState);
	}

	@Test
	public void unpaidAmuletStaysUnbought() {
		open(1, 5);
		view.gameView.gotoShopView();
		GameViewShopButton b = view.gameView.shop.huShenXuanXiangKa.button05;
		// With billing unpaid, button05 stays usable, keeps a bitmap other than bmp_yijing, and
		// the 'shenlong' preference stays 0.
		tapBuy(b);
		assertEquals("支 付 失 败", ShadowToast.getTextOfLatestToast());
		assertTrue(b.isAbleUse);
		assertNotSame(b.bmp_yijing, b.bmp);
		assertEquals(0, MainActivity.preferences.getInt("shenlong", 0));
	}

	@Test
	public void paidAmuletShowsBoughtNowAndInTheNextGame() {
		open(1, 5);
		view.gameView.gotoShopView();
		GameViewShopButton b = view.gameView.shop.huShenXuanXiangKa.button05;
		// Paid billing disables button05 and shows bmp_yijing. After ShadowToast.reset(), a null
		// latest toast shows that a second tap raised none.
		GameInterface.setBillingResult(true);
		tapBuy(b);
		assertEquals("支 付 成 功", ShadowToast.getTextOfLatestToast());
		assertFalse(b.isAbleUse);
		assertSame(b.bmp_yijing, b.bmp);
		ShadowToast.reset();
		tapBuy(b);
		assertNull(ShadowToast.getTextOfLatestToast());
		// 下一局的商店也显示已购买，武器仍可买
		view.gotoNextView(3);
		open(1, 5);
		b = view.gameView.shop.huShenXuanXiangKa.button05;
		assertFalse(b.isAbleUse);
		assertSame(b.bmp_yijing, b.bmp);
		assertTrue(view.gameView.shop.wuqiXuanXiangKa.button05.isAbleUse);
	}
}

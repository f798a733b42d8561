/*
 * Stand-in for the carrier billing SDK, which can't be had here. It holds only the members the
 * game calls: billing always answers unpaid unless a test's own call to setBillingResult says
 * otherwise, exit asks the player in a dialog, and the recommended-games call shows a notice.
 */
package cn.emagsoftware.gamebilling.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

public class GameInterface {

	public interface BillingCallback {
		void onBillingSuccess(String billingIndex);

		void onBillingFail(String billingIndex);

		void onUserOperCancel(String billingIndex);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	private static boolean paid = false;

	/** For tests only: makes the next billings answer paid (true) or unpaid (false). */
	public static void setBillingResult(boolean isPaid) {
		paid = isPaid;
	}

	public static void initializeApp(Activity activity) {
	}

	public static boolean isMusicEnabled() {
		return true;
	}

	public static void doBilling(Activity activity, boolean isRepeated, boolean useSms,
			String billingIndex, BillingCallback callback) {
		if (paid)
			callback.onBillingSuccess(billingIndex);
		else
			callback.onBillingFail(billingIndex);
	}

	public static void exit(Activity activity, final GameExitCallback callback) {
		new AlertDialog.Builder(activity).setMessage("退出游戏？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}

	public static void viewMoreGames(Context context) {
		Toast.makeText(context, "更多游戏：敬请期待", Toast.LENGTH_SHORT).show();
	}
}

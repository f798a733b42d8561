package sr.saveprincess.view;

//帮助界面 (skeleton: to be filled)
public class HelpView extends AboutView {

	public HelpView(MainSurfaceView mainSurfaceView) {
		super(mainSurfaceView);
	}
}

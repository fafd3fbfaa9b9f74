/*
 * Popup dialog that shows a downloaded banner above four choice buttons and reports which one was
 * pressed. onCreate inflates dlg_popup and binds views and listeners in initViews. It then starts
 * a BannerLoaderTask with the event URL first and the default URL second. Each button listener
 * forwards a fixed code to choiceListener, while a tap on the banner opens the market.
 */
package archer.game.xeng.wheel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.testctv2015.admobiap.R;

public class BannerDialog extends Dialog{
	Button okButton;
	private Button rateButton;
	private Button moreGamesButton;
	private Button cancelButton;
	private TextView descriptionView;
	ImageView bannerView;	
	/**
	 * May stay null, in which case the button listeners do nothing; the codes sent are OK 0, rate
	 * 1, more games 2 and cancel 3.
	 */
	ChoiceListener choiceListener;
	private String eventBannerUrl = "http://banners.example/images/banner/event_banner.png";
	private String defaultBannerUrl = "http://banners.example/images/banner/default_banner.png";
	private int layoutId = R.layout.dlg_popup;

	public BannerDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layoutId);
		initViews();		
		// Started after initViews because the task's onPostExecute writes to bannerView.
		new BannerLoaderTask(this).execute(eventBannerUrl, defaultBannerUrl);
	}

	protected void initViews() {
		okButton = (Button) findViewById(R.id.btnOK);
		rateButton = (Button) findViewById(R.id.btnRate);
		bannerView = (ImageView) findViewById(R.id.img_banner);
		moreGamesButton = (Button) findViewById(R.id.btnMoreGame);
		cancelButton = (Button) findViewById(R.id.btnCancel);
		descriptionView = (TextView) findViewById(R.id.tv_desc);
		descriptionView.setMovementMethod(ScrollingMovementMethod.getInstance());

		bannerView.setOnClickListener(new BannerClickListener(this));
		okButton.setOnClickListener(new OkClickListener(this));		
		rateButton.setOnClickListener(new RateClickListener(this));
		moreGamesButton.setOnClickListener(new MoreGamesClickListener(this));		
		cancelButton.setOnClickListener(new CancelClickListener(this));
	}

	public final void setChoiceListener(ChoiceListener listener) {
		this.choiceListener = listener;
	}
}

/*
 * Shows a toppers list whose endpoint, title and extra widgets depend on the "from" intent extra,
 * kept in source, together with the "test_id" extra. onCreate reads source first, configures the
 * header, reward card and download button for that mode, then reads test_id and calls getData. For
 * modes other than home toppers, getData flattens a keyed "data" object into a list and picks up
 * to three zero-reset entries for the reward card. The download button goes through
 * checkPermissions, or straight to downloadFile below API 23. onRequestPermissionsResult resumes
 * the download after the system permission dialog. downloadFile posts test_id and passes the
 * returned base64 file to CommonUtility.
 */
package online.sytevik.android.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.adapters.TestTopperListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestSeriesToppersListActivity extends AppCompatActivity {
	private ImageView iv_back;
	ImageView topperPic1, topperPic2, topperPic3;
	private TextView tvTopperName1, tvTopperName2, tvTopperName3;
	private RecyclerView rv_toppers_list;
	AppCompatTextView downloadButton;
	AppCompatTextView noDataText;
	CardView rewardCard;
	TextView titleText;
	/**
	 * Empty unless the "from" extra is present. Any value other than "home_toppers" or
	 * "offlinemock_test", including empty, selects the default test-series mode.
	 */
	String source = "";
	private String test_id = "";
	/**
	 * Request code shared by checkPermissions and onRequestPermissionsResult so that the result
	 * can be matched to the download request.
	 */
	public static final int MULTIPLE_PERMISSIONS = 10;
	private BMPrefs bmPrefs;

	/**
	 * Storage permissions, checked only below API 33.
	 */
	String[] permissions = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};
	/**
	 * Media permissions, checked on API 33 (TIRAMISU) and above in place of the storage ones.
	 */
	String[] permission_33 = {
			Manifest.permission.READ_MEDIA_IMAGES,
			Manifest.permission.READ_MEDIA_AUDIO,
			Manifest.permission.READ_MEDIA_VIDEO
	};

	/**
	 * Collects only the permissions not yet granted. If any are missing, it requests them and
	 * returns false, and the download then happens in onRequestPermissionsResult. If none are
	 * missing, it downloads at once and returns true. An exception also yields true.
	 */
	private boolean checkPermissions() {
		try {
			int result;
			List<String> listPermissionsNeeded = new ArrayList<>();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				for (String p : permission_33) {
					result = ContextCompat.checkSelfPermission(this, p);
					if (result != PackageManager.PERMISSION_GRANTED)
						listPermissionsNeeded.add(p);
				}
			} else {
				for (String p : permissions) {
					result = ContextCompat.checkSelfPermission(this, p);
					if (result != PackageManager.PERMISSION_GRANTED) {
						listPermissionsNeeded.add(p);
					}
				}
			}

			if (!listPermissionsNeeded.isEmpty()) {
				ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
				return false;
			} else {
				downloadFile();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case MULTIPLE_PERMISSIONS: {
				try {
					// Only the first result is checked. With results [granted, denied] the
					// download still starts, while a denied first entry leads to no download and
					// no message.
					if (grantResults.length > 0
							&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
						downloadFile();
					} else {
						String permissionsDenied = "";
						for (String per : permissions) {
							permissionsDenied += "\n" + per;

						}

					}
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * The dialog cannot be cancelled, so the screen stays blocked until the callback dismisses it.
	 * The response must be a JSON object with "filename" and "file" (base64 content), which
	 * CommonUtility.convertBase64ToFile receives along with the list view.
	 */
	private void downloadFile() {
		try {
			final ProgressDialog dialog = new ProgressDialog(TestSeriesToppersListActivity.this);
			dialog.setMessage("Downloading...");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();

			HashMap<String, String> params = new HashMap<>();
			params.put("test_id", test_id);
			NetworkClientVolley.post(TestSeriesToppersListActivity.this, "account/downloadtopperlist", params, new NetworkClientVolley.ClientResponseHandler() {
				@Override
				public void onResponse(boolean nullResponse, Object obj) {
					try {
						dialog.dismiss();
						if (nullResponse) {
							Toast.makeText(TestSeriesToppersListActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
						} else {
							JsonParser parser = new JsonParser();
							// The cast throws if the response is not a JSON object. That exception
							// is caught below, and nothing is saved.
							JsonObject jObject = (JsonObject) parser.parse(obj.toString());
							CommonUtility.convertBase64ToFile(TestSeriesToppersListActivity.this, jObject.get("filename").getAsString(), jObject.get("file").getAsString(), rv_toppers_list);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Chooses the endpoint by source. "home_toppers" posts to statics/getalltopperslist with no
	 * params. "offlinemock_test" posts to topics/getofflinemocktest_topperlist with download_id
	 * set to test_id. Any other source posts test_id to tests/topperslist.
	 */
	private void getData() {
		try {
			final ProgressDialog dialog = new ProgressDialog(TestSeriesToppersListActivity.this);
			dialog.setMessage("Loading...");
			dialog.show();

			HashMap<String, String> params = new HashMap<>();
			String url = "tests/topperslist";
			if (source.equalsIgnoreCase("home_toppers")) {
				url = "statics/getalltopperslist";
			} else if (source.equalsIgnoreCase("offlinemock_test")) {
				url = "topics/getofflinemocktest_topperlist";
				params.put("download_id", test_id);
			} else {
				params.put("test_id", test_id);
			}

			NetworkClientVolley.post(TestSeriesToppersListActivity.this, url, params, new NetworkClientVolley.ClientResponseHandler() {
				@Override
				public void onResponse(boolean nullResponse, Object obj) {
					try {
						dialog.dismiss();
						if (nullResponse) {
							Toast.makeText(TestSeriesToppersListActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
						} else {
							JSONArray topperList = new JSONArray();
							try {
								String responseStr = obj.toString();
								// In home mode, "data" is already an array. In the other modes,
								// "data" is an object whose values are the topper entries,
								// collected in the order keys() yields them.
								if (source.equalsIgnoreCase("home_toppers")) {
									JSONObject jObject = new JSONObject(responseStr);
									topperList = jObject.getJSONArray("data");
								} else {
									JSONObject jObject = new JSONObject(responseStr);
									JSONObject jDataObj = jObject.getJSONObject("data");
									// Up to three toppers who never reset the test are shown on the reward card
									JSONArray topperResetCountLessThenOne = new JSONArray();
									Iterator<String> iterator = jDataObj.keys();
									while (iterator.hasNext()) {
										String key = iterator.next();
										JSONObject jPosObj = jDataObj.getJSONObject(key);
										topperList.put(jPosObj);
										// Entries without "reset_count" still enter the list but
										// never the reward card, and the card stops filling at
										// three. For example, reset counts 0, 2, 0, 0, 0 put the
										// 1st, 3rd and 4th entries on the card.
										if (jPosObj.has("reset_count") && topperResetCountLessThenOne.length() < 3
												&& jPosObj.getInt("reset_count") == 0) {
											topperResetCountLessThenOne.put(jPosObj);
										}
									}
									// Runs for every non-home source. The visibility set here
									// replaces whatever onCreate chose for the card.
									if (topperResetCountLessThenOne.length() > 0) {
										rewardCard.setVisibility(View.VISIBLE);
										setTopperPictures(topperResetCountLessThenOne);
									} else {
										rewardCard.setVisibility(View.GONE);
									}

								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
							// An empty result hides the list and shows the no-data text, whichever
							// mode is active.
							if (topperList.length() > 0) {
								rv_toppers_list.setVisibility(View.VISIBLE);
								noDataText.setVisibility(View.GONE);
								TestTopperListAdapter adapter = new TestTopperListAdapter(TestSeriesToppersListActivity.this, topperList, source);
								rv_toppers_list.setAdapter(adapter);
							} else {
								rv_toppers_list.setVisibility(View.GONE);
								noDataText.setVisibility(View.VISIBLE);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setFonts() {
		try {
			downloadButton.setTypeface(SplashActivity.tf_openSans_regular);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads indices 0 to 2 in order. With fewer than three entries, the pictures and names for the
	 * missing indices are left unset.
	 */
	private void setTopperPictures(JSONArray jArray) {
		try {
			Picasso.with(this).load(jArray.getJSONObject(0).getString("profile_picture")).fit().placeholder(R.drawable.user_circle_solid).error(R.drawable.user_circle_solid).into(topperPic1);
			if (jArray.length() > 1)
				Picasso.with(this).load(jArray.getJSONObject(1).getString("profile_picture")).fit().placeholder(R.drawable.user_circle_solid).error(R.drawable.user_circle_solid).into(topperPic2);
			if (jArray.length() > 2)
				Picasso.with(this).load(jArray.getJSONObject(2).getString("profile_picture")).fit().placeholder(R.drawable.user_circle_solid).error(R.drawable.user_circle_solid).into(topperPic3);
			// The displayed name falls back to "username" when "real_name" is empty. A missing key
			// makes getString throw, which skips every later picture or name assignment.
			if (jArray.getJSONObject(0).getString("real_name").isEmpty()) {
				tvTopperName1.setText(jArray.getJSONObject(0).getString("username"));
			} else {
				tvTopperName1.setText(jArray.getJSONObject(0).getString("real_name"));
			}
			if (jArray.length() > 1) {
				if (jArray.getJSONObject(1).getString("real_name").isEmpty()) {
					tvTopperName2.setText(jArray.getJSONObject(1).getString("username"));
				} else {
					tvTopperName2.setText(jArray.getJSONObject(1).getString("real_name"));
				}
			}
			if (jArray.length() > 2) {
				if (jArray.getJSONObject(2).getString("real_name").isEmpty()) {
					tvTopperName3.setText(jArray.getJSONObject(2).getString("username"));
				} else {
					tvTopperName3.setText(jArray.getJSONObject(2).getString("real_name"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.activity_test_toppers_list_testseries);
			bmPrefs = new BMPrefs(this);
			iv_back = (ImageView) findViewById(R.id.iv_back);
			rewardCard = (CardView) findViewById(R.id.cardRewardAchievers);
			iv_back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onBackPressed();
				}
			});
			// Read before the mode branch below and before getData, since both depend on source.
			if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("from")) {
				source = getIntent().getExtras().getString("from");
			}
			titleText = (TextView) findViewById(R.id.tvTitle);

			topperPic1 = (ImageView) findViewById(R.id.ivTopperPic1);
			topperPic2 = (ImageView) findViewById(R.id.ivTopperPic2);
			topperPic3 = (ImageView) findViewById(R.id.ivTopperPic3);
			tvTopperName1 = (TextView) findViewById(R.id.tvTopperName1);
			tvTopperName2 = (TextView) findViewById(R.id.tvTopperName2);
			tvTopperName3 = (TextView) findViewById(R.id.tvTopperName3);
			rv_toppers_list = (RecyclerView) findViewById(R.id.rv_toppers_list);
			noDataText = (AppCompatTextView) findViewById(R.id.tv_no_data_found);
			downloadButton = (AppCompatTextView) findViewById(R.id.btn_download);
			downloadButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Runtime permissions apply only from API 23, so older devices download
					// directly.
					if (Build.VERSION.SDK_INT >= 23) {
						checkPermissions();
					} else {
						downloadFile();
					}
				}
			});
			if (source.equalsIgnoreCase("home_toppers")) {
				rewardCard.setVisibility(View.GONE);
				titleText.setText("Best Performers (Last 4 Tests)");
				downloadButton.setVisibility(View.GONE);
			} else if (source.equalsIgnoreCase("offlinemock_test")) {
				rewardCard.setVisibility(View.GONE);
				titleText.setText("Offline Mock Test Toppers");
				downloadButton.setVisibility(View.GONE);
			} else {
				// In the default mode, the card is shown up front only when the base batch code
				// contains "ts". getData later sets it again from the returned data.
				if (bmPrefs.getBaseBatchCode().contains("ts")) {
					rewardCard.setVisibility(View.VISIBLE);
				}
				if (bmPrefs.getIsCommander()) {
					downloadButton.setVisibility(View.GONE);
				} else {
					downloadButton.setVisibility(View.VISIBLE);
				}
				titleText.setText("Toppers List");
			}
			rv_toppers_list.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
			rv_toppers_list.setHasFixedSize(false);
			Bundle mBundle = getIntent().getExtras();
			// If the intent has no extras, this throws. The outer catch then logs the error, and
			// getData and setFonts never run.
			test_id = mBundle.getString("test_id");
			// Called after test_id is read because getData puts it into the request params.
			getData();
			setFonts();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

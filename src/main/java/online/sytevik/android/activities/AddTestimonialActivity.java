/*
 * Lets the user write a testimonial and post it to the server. The submit button first runs
 * validation, which puts an error on an empty field and blocks the request. Otherwise
 * submitTestimonial shows a progress dialog and posts the text. On the reply it opens
 * SuccessActivity with a "From" extra of 7 on success or 8 on error. Only the success path records
 * in preferences that a testimonial was generated.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.network.NetworkClientVolley;

public class AddTestimonialActivity extends BaseActivity {

    TextView tvPageTitle;
    private EditText et_testimonial;
    private OpenSansRegularTextView btnSubmit;
    BMPrefs prefs;

    /**
     * The typefaces come from static fields on SplashActivity; any exception while applying them
     * is printed and the views keep their default fonts.
     */
    private void setFonts(){
        try{
            btnSubmit.setTypeface(SplashActivity.tf_openSans_regular);
            et_testimonial.setTypeface(SplashActivity.tf_openSans_light);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void submitTestimonial(){
        try{
        final ProgressDialog progressDialog= new ProgressDialog(AddTestimonialActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.show();
        HashMap<String, String> params= new HashMap<>();
        params.put("testimonial", et_testimonial.getText().toString());
        // The callback dismisses the dialog before branching, so it closes on both success and
        // error replies.
        NetworkClientVolley.post(AddTestimonialActivity.this, "statics/addtestimonial", params, (hasError, response) -> {try {
            progressDialog.dismiss();
            if (!hasError) {
                prefs.setTestimonialGenerated(true);
                Intent intent= new Intent(AddTestimonialActivity.this, SuccessActivity.class);
                intent.putExtra("From", 7);
                startActivity(intent);
            }
            else {
                Intent intent= new Intent(AddTestimonialActivity.this, SuccessActivity.class);
                intent.putExtra("From", 8);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }});
    } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the field holds at least one character; whitespace-only text passes
     * because the string is not trimmed.
     */
    private boolean validation(){
        boolean hasError= false;
        try{
            if(et_testimonial.getText().toString().isEmpty()){
                hasError=true;
                et_testimonial.setError(getString(R.string.error_write_testimonial));
                hasError=true;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return !hasError;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try{
        setContentView(R.layout.activity_add_testimonial);
        setUpNavigation(this);
            // prefs must exist before any reply arrives, because the success callback writes
            // through it.
            prefs = new BMPrefs(this);
        tvPageTitle= findViewById(R.id.tv_page_title);
        tvPageTitle.setText(R.string.write_a_testimonial);

        et_testimonial= findViewById(R.id.et_testimonial);
        btnSubmit= findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(validation()){
                    submitTestimonial();
                }
            }
        });

            // This runs after both views are looked up, since setFonts dereferences btnSubmit and
            // et_testimonial.
            setFonts();

    } catch (Exception e){
            e.printStackTrace();
        }
    }

}

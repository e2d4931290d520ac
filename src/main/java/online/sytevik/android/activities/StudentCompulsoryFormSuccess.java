/*
 * Confirmation screen shown after a student form. It shows optional "title" and "message" intent
 * extras in place of the layout's text and sets the home button's font from a typeface kept in
 * SplashActivity. The home button opens HomeActivity as a fresh task and finishes this screen.
 */
package online.sytevik.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.OpenSansRegularTextView;

public class StudentCompulsoryFormSuccess extends AppCompatActivity {
    private OpenSansRegularTextView btn_home;
    BMPrefs prefs;

    TextView messageText, titleText;
    ImageView successImage;

    //Method to set font
    private void setFonts(){
        try {
            // Uses the typeface held in a static field of SplashActivity, so the font depends on
            // that field having been set earlier.
            btn_home.setTypeface(SplashActivity.tf_openSans_regular);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{
            setContentView(R.layout.activity_student_compulsory_form_success);

            prefs = new BMPrefs(this);

            btn_home =  findViewById(R.id.btn_home);
            messageText = findViewById(R.id.message);
            titleText = findViewById(R.id.txtSucess);
            successImage = findViewById(R.id.imgSuccess);

            // Each extra is optional; a missing key leaves the layout's own text in place.
            if(getIntent().getExtras() != null){
                if(getIntent().getExtras().containsKey("message")){
                    messageText.setText(getIntent().getExtras().getString("message"));
                }
                if(getIntent().getExtras().containsKey("title")){
                    titleText.setText(getIntent().getExtras().getString("title"));
                }
            }



            btn_home.setOnClickListener(v -> {
                try{

                    Intent intent = new Intent(StudentCompulsoryFormSuccess.this, HomeActivity.class);
                    // NEW_TASK with CLEAR_TASK clears the current task before HomeActivity starts,
                    // so Back from home cannot return to this screen or the form before it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }

            });

            // Runs after btn_home is bound; if binding failed earlier, the outer catch skips this
            // call.
            setFonts();

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

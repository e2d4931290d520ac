/*
 * Shows another user's chat message in a row. The sender name is bold and followed by the text in
 * a single TextView, the time is converted to 12-hour form, and MessageAdapter.getInitials
 * supplies the avatar letters. The holder is built once per row view, and setMessage fills it on
 * each bind.
 */
package online.sytevik.android.adapters;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.StringTokenizer;

import online.sytevik.android.R;
import online.sytevik.android.activities.SplashActivity;
import online.sytevik.android.helper.CustomTypefaceSpan;
import online.sytevik.android.models.Message;

class ViewHolderMessage extends RecyclerView.ViewHolder {
    public TextView timestamp, name, avatarChar;
    public View avatar;

    public ViewHolderMessage(View view) {
        super(view);
        try {
            avatarChar = view.findViewById(R.id.avatarText);
            name = view.findViewById(R.id.message_user);
            timestamp = view.findViewById(R.id.message_time);
            avatar = view.findViewById(R.id.avatar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMessage(Message message) {
        // The name and text are joined with three spaces. The span covers indices 0 up to the
        // name's length, so for sender "Ann" and text "Hi" only "Ann" is bold. EXCLUSIVE_INCLUSIVE
        // lets text inserted at the span's end inherit the bold font.
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message.getSenderName() + "   " + message.getText());
        spannableStringBuilder.setSpan(new CustomTypefaceSpan(SplashActivity.tf_openSans_bold), 0, message.getSenderName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        name.setText(spannableStringBuilder);
        // Name building sits outside this try, so a bad timestamp still leaves the name and text
        // shown.
        try {
            // Expects a timestamp of a date token, whitespace, then a 24-hour time, e.g.
            // "2020-01-05 03:15:20" shows as "03:15 AM". With fewer than two tokens, nextToken
            // throws and the time and initials are left unset.
            final String dateTimeString = message.getTimestamp();
            final StringTokenizer stringTokenizer = new StringTokenizer(dateTimeString);
            stringTokenizer.nextToken();
            final String rawTimeString = stringTokenizer.nextToken();
            // The raw pattern uses "HH", so a 24-hour value like "15:15:20" parses to 03:15 PM and
            // "12:00:00" to 12:00 PM.
            final SimpleDateFormat rawSimpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            final SimpleDateFormat formattedSimpleDateFormat = new SimpleDateFormat("hh:mm a");
            final Date rawTime = rawSimpleDateFormat.parse(rawTimeString);
            final String formattedTimeString = formattedSimpleDateFormat.format(Objects.requireNonNull(rawTime));
            timestamp.setText(formattedTimeString);
            // Initials are set only after the time parses, because both share this try block.
            String initials = MessageAdapter.getInitials(message.getSenderName());
            avatarChar.setText(initials);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

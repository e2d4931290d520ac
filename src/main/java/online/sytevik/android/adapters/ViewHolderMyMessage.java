/*
 * Shows the current user's own chat message. The body goes into a SocialTextView, and the
 * timestamp's second whitespace-separated token is reformatted from "HH:mm:ss" to "hh:mm a". The
 * holder is built once per row view, and setMyMessage fills it on each bind.
 */
package online.sytevik.android.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hendraanggrian.appcompat.widget.SocialTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.StringTokenizer;

import online.sytevik.android.R;
import online.sytevik.android.models.Message;

class ViewHolderMyMessage extends RecyclerView.ViewHolder {
    public TextView name, timestamp;
    public SocialTextView messageBody;

    public ViewHolderMyMessage(View view) {
        super(view);
        try {
            messageBody = view.findViewById(R.id.message_body);
            timestamp = view.findViewById(R.id.message_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMyMessage(Message message) {
        try {
            // The body is set before any timestamp parsing, so a malformed timestamp still shows
            // the text but leaves the time unchanged.
            messageBody.setText(message.getText());
            final String dateTimeString = message.getTimestamp();
            final StringTokenizer stringTokenizer = new StringTokenizer(dateTimeString);
            // Skips the leading date token. The time token "15:15:20" is then parsed and formatted
            // as "03:15 PM".
            stringTokenizer.nextToken();
            final String rawTimeString = stringTokenizer.nextToken();
            final SimpleDateFormat rawSimpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            final SimpleDateFormat formattedSimpleDateFormat = new SimpleDateFormat("hh:mm a");
            final Date rawTime = rawSimpleDateFormat.parse(rawTimeString);
            final String formattedTimeString = formattedSimpleDateFormat.format(Objects.requireNonNull(rawTime));
            timestamp.setText(formattedTimeString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

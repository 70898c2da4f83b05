package app.media;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

/** The media3 data sources of the players: local and HTTP(S) streams, redirects followed. */
public final class DataSourceProvider {

    public static DataSource.Factory create(Context context) {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        return new DefaultDataSource.Factory(context, http);
    }
}

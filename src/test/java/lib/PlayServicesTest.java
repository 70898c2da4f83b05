package lib;

import static org.junit.Assert.assertEquals;

import app.session2.DefaultOptions;
import org.junit.Test;

public class PlayServicesTest {

    @Test
    public void defaultOptionsEqualEveryOtherInstanceWithTheSameHash() {
        DefaultOptions other = new DefaultOptions();
        assertEquals(DefaultOptions.DEFAULT, other);
        assertEquals(DefaultOptions.DEFAULT.hashCode(), other.hashCode());
    }
}

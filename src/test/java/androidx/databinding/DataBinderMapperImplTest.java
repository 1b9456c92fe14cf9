package androidx.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    @Test
    public void findsAModulesLayoutByItsTagAndNothingForAnUnknownTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(com.lannonex.wallet.R.layout.wallet_fragment_coins,
                mapper.getLayoutId("layout/wallet_fragment_coins_0"));
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));
    }
}

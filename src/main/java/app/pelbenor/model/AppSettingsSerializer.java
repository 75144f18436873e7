package app.pelbenor.model;

import C2.V_2;

import V3.o_2;
import V3.p_2;
import V3.r_2;

public final class AppSettingsSerializer implements V3.h_2 {
    public static final AppSettingsSerializer INSTANCE = new AppSettingsSerializer();
    public static final o_2 descriptor;

    static {
        // The element order below fixes the indexes 0 to 3 that a and b use. Renaming the serial
        // name or an element changes the stored format.
        o_2 pluginGeneratedSerialDescriptor = new o_2("com.qualera.pelbenor.data.model.AppSettingsSerializable", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.l("themeModeName", true);
        pluginGeneratedSerialDescriptor.l("bedtimeInMillis", true);
        pluginGeneratedSerialDescriptor.l("faceInAndOutEnabled", true);
        pluginGeneratedSerialDescriptor.l("privacyPolicyDialogShow", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Fields holding their default value are only written when the configuration asks for defaults.
    @Override
    public void a(X3.j_2 encoder, Object value) {
        AppSettingsSerializable appSettingsSerializable = (AppSettingsSerializable) value;
        z3.g_2.e(encoder, "encoder");
        z3.g_2.e(appSettingsSerializable, "value");
        o_2 desc = descriptor;
        X3.j_2 output = encoder.a(desc);
        W3.b_2 configuration = output.e;
        boolean encodeThemeDefault = configuration.a;
        String themeModeName = appSettingsSerializable.themeModeName;
        // Theme is skipped only when it equals "System". That is the value the decoding
        // constructor fills in when index 0 is absent, so the two must stay in step.
        if (encodeThemeDefault || !z3.g_2.a(themeModeName, "System")) {
            output.h(desc, 0, themeModeName);
        }
        boolean encodeBedtimeDefault = configuration.a;
        Long bedtimeInMillis = appSettingsSerializable.bedtimeInMillis;
        // A null bedtime is skipped. When index 1 is absent, decoding yields null again.
        if (encodeBedtimeDefault || bedtimeInMillis != null) {
            output.d(desc, 1, V3.k.a, bedtimeInMillis);
        }
        N.h_2 composer = output.a;
        boolean faceInAndOutEnabled = appSettingsSerializable.faceInAndOutEnabled;
        boolean encodeFlagDefaults = configuration.a;
        // faceInAndOutEnabled defaults to true, so only false is written. privacyPolicyDialogShow
        // defaults to false, so only true is written.
        if (encodeFlagDefaults || !faceInAndOutEnabled) {
            output.b(desc, 2);
            if (output.f) {
                output.g(String.valueOf(faceInAndOutEnabled));
            } else {
                ((V_2) composer.p).l(String.valueOf(faceInAndOutEnabled));
            }
        }
        boolean privacyPolicyDialogShow = appSettingsSerializable.privacyPolicyDialogShow;
        if (encodeFlagDefaults || privacyPolicyDialogShow) {
            output.b(desc, 3);
            if (output.f) {
                output.g(String.valueOf(privacyPolicyDialogShow));
            } else {
                ((V_2) composer.p).l(String.valueOf(privacyPolicyDialogShow));
            }
        }
        output.i(desc);
    }

    @Override
    public Object b(X3.i_2 decoder) {
        z3.g_2.e(decoder, "decoder");
        o_2 desc = descriptor;
        X3.i_2 input = decoder.a(desc);
        int presentMask = 0;
        boolean privacyPolicyDialogShow = false;
        boolean faceInAndOutEnabled = false;
        String themeModeName = null;
        Long bedtimeInMillis = null;
        boolean reading = true;
        // Fields may arrive in any order or not at all, and -1 ends the loop. Each read sets one
        // bit of presentMask (1, 2, 4, 8) so the constructor can tell absent from present.
        while (reading) {
            int index = input.d(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                themeModeName = input.n(desc, 0);
                presentMask |= 1;
            } else if (index == 1) {
                bedtimeInMillis = (Long) input.j(desc, 1, V3.k.a, bedtimeInMillis);
                presentMask |= 2;
            } else if (index == 2) {
                faceInAndOutEnabled = input.c(desc, 2);
                presentMask |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0 to 3 aborts decoding with an exception.
                    throw new S3.d_2(index);
                }
                privacyPolicyDialogShow = input.c(desc, 3);
                presentMask |= 8;
            }
        }
        input.o(desc);
        return new AppSettingsSerializable(presentMask, themeModeName, bedtimeInMillis, faceInAndOutEnabled, privacyPolicyDialogShow);
    }

    @Override
    public S3.a_2[] c() {
        V3.k longSerializer = V3.k.a;
        S3.a_2 serializer = longSerializer;
        S3.a_2 bedtimeSerializer = !((p_2) longSerializer.d()).f() ? new V3.l(serializer) : serializer;
        // Array positions must match element indexes 0 to 3 of descriptor.
        return new S3.a_2[]{r_2.a, bedtimeSerializer, V3.d_2.a, V3.d_2.a};
    }

    @Override
    public T3.c_2 d() {
        return descriptor;
    }
}

// Stand-in for kotlin's platform implementations (renamed): platform.impl() is kotlin.random's
// default Random.
package random;

import kotlin.random.Random;

public final class RandomSource {
    public static final RandomSource platform = new RandomSource();

    public Random impl() {
        return Random.Default;
    }
}

/*
 * Declares one method that yields a float for a time and context.
 */
package unnamed;

public interface FloatSampler {
    float sampleAt(long time, SampleContext sampleContext);
}

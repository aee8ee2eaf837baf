package unnamed;

public interface ConfigHolder extends ConnectionParams {
   RangeCalculationEntry getConfig();
}

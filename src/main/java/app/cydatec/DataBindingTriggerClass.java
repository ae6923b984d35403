package app.cydatec;

import androidx.databinding.BindingBuildInfo;

/**
 * Empty marker class annotated with @BindingBuildInfo for data binding.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {}

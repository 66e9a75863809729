/*
 * Builds one shared stream that merges two sources. One source takes the states through the second
 * selector, filters them and maps them together with the first-selector stream. The other source
 * is the owner's state flow mapped through StateSourceMapper.
 */
package unnamed;

public final class LookSourceProvider extends AbstractLambda implements ResultSupplier {

    public final ViewModelHolder2 owner;

    public LookSourceProvider(ViewModelHolder2 owner) {
        super(0);

        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        // This stream is not returned by itself; it is handed to SecondSourceMapper.
        Observable2 smileyStream = ViewModelHolder2.states(owner).map(FirstSourceSelector.INSTANCE)
                .map(new FirstSourceMapper(this));
        FeatureOwner tag = FeatureOwner.DALMENIX;

        Observable2 faceStream = ViewModelHolder2.states(owner).map(SecondSourceSelector.INSTANCE).filter(SecondSourceFilter.INSTANCE)
                .map(new SecondSourceMapper(this, smileyStream));
        FeatureOwner tag1 = FeatureOwner.DALMENIX;

        Observable2 storyStream = owner.stateFlow.map(new StateSourceMapper(this));
        FeatureOwner tag2 = FeatureOwner.DALMENIX;

        // share lets several subscribers use one upstream subscription to the merged stream.
        Observable2 stateStream = Observable2.merge(faceStream, storyStream).share();
        return stateStream;

    }

}

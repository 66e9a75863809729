package com.peldador.autorap.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldador.autorap.R;
import com.peldador.autorap.utils.LayoutUtils;

/**
 * Widget to allow the use to select between talk and rap 
 */
public class TalkRapSelector extends RelativeLayout {
    View topSpacer;
    ImageView downArrow;
    TextView talkText;
    TextView rapText;
    TextView tapMessage;
    LinearLayout lineView;
    View labelContainer;
    boolean isModifiable;

    boolean isTalkSelected;
    int talkLabelTop;
    int rapLabelTop;
    int slideTopMargin;
    int slideMiddleMargin;
    int slideBottomMargin;
    
    public TalkRapSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TalkRapSelector(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        // Inflate the talk_rap_selector layout
        inflate(context, R.layout.talk_rap_selector, this);

        // Pixel values for the label slots and the three slider stops: top 0dp, middle 60dp,
        // bottom 125dp.
        talkLabelTop = LayoutUtils.dpToPx(context, 0);
        rapLabelTop = LayoutUtils.dpToPx(context, 70);
        slideTopMargin = LayoutUtils.dpToPx(context, 0);     
        slideMiddleMargin = LayoutUtils.dpToPx(context, 60);
        slideBottomMargin = LayoutUtils.dpToPx(context, 125);
                        
        // Get references to the appropriate layouts        
        downArrow = (ImageView)findViewById(R.id.downArrow);
        talkText = (TextView)findViewById(R.id.talkText);
        rapText = (TextView)findViewById(R.id.rapText);
        labelContainer = findViewById(R.id.labelContainer);
        lineView = (LinearLayout)findViewById(R.id.lineView);
        topSpacer = findViewById(R.id.topSpacer);
        tapMessage = (TextView)findViewById(R.id.tapMessage);
        
        // read whether the selector can be modified from the XML attributes
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TalkRapSelector);
        // Index 0 is the first attribute in the TalkRapSelector styleable; missing means
        // modifiable.
        isModifiable = typedArray.getBoolean(0, true);
        typedArray.recycle();
        Log.i("TalkRapSelector", "setModifiable : " + isModifiable);
        if ( !isModifiable )
            downArrow.setVisibility(View.GONE);

        // A fixed selector gets no touch or click listeners at all.
        if ( !isModifiable )
            return;


        
        View.OnTouchListener slidingTouchListener = new View.OnTouchListener() {         
            int touchOffset;

         //Handling touch events to the view.
         @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getRawX();
                int y = (int)event.getRawY();
                
                 //Check for the kind of touch event performed.
                 switch (event.getActionMasked()) {
                 case MotionEvent.ACTION_DOWN:
                     // Remember the finger's distance from the current margin, so the spacer does
                     // not jump to the finger on the first move.
                     touchOffset = y - getSpacerTopMargin();
                     break;
                  //once we have taken input we can move the margin of the top spacer
                 case MotionEvent.ACTION_MOVE:
                      // Dragging may go past the middle stop down to the bottom stop, but release
                      // only snaps to top or middle.
                      int margin = y - touchOffset;

                      // limits the top and bottom margins
                      if ( margin < slideTopMargin )
                          margin = slideTopMargin;
                      else if ( margin > slideBottomMargin )
                          margin = slideBottomMargin;

                     setTopMargin(topSpacer, margin);
                      
                      // rotate the down arrow between slideTopMargin to slideMiddleMargin
                      float rotation = (margin - slideTopMargin) * 90f /
                                       (slideMiddleMargin - slideTopMargin);
                      // Rotation is 0 at the top stop and reaches 90 at the middle stop. With top
                      // 0 px and middle 120 px, a margin of 60 px gives 45 degrees. Past the
                      // middle it stays at 90.
                      if (rotation < 0)
                          rotation = 0f;
                      else if ( rotation > 90 )
                          rotation = 90f;
                      downArrow.setRotation(rotation);
                     break;
                 case MotionEvent.ACTION_UP:
                     // Flings the top spacer based on whether the current position is closer to the top or the middle line
                     if ( isNearTop() )
                         lineView.startAnimation(new SlideAnimation( getSpacerTopMargin(), slideTopMargin )); 
                     else
                         lineView.startAnimation(new SlideAnimation( getSpacerTopMargin(), slideMiddleMargin )); 
                     break;
                    }//switch
             // Consuming every event, including ACTION_DOWN, keeps the MOVE and UP events coming
             // to this listener.
             return true;
            }
        };

            // Listeners for setting up above touch events
           lineView.setOnTouchListener(slidingTouchListener);
           topSpacer.setOnTouchListener(slidingTouchListener);
        
           // Flings the top spacer to the full open/close position
           downArrow.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View view) {
                // When idle, go to the stop opposite the nearer one.
                if ( lineView.getAnimation() == null ) {
                    // start the animation based on whether the lineView is near the top or the middle
                    int startPos = getSpacerTopMargin();
                    SlideAnimation aniPos = isNearTop() ? 
                            new SlideAnimation( startPos, slideMiddleMargin ) : new SlideAnimation( startPos, slideTopMargin );
                    lineView.startAnimation(aniPos);                        
                } else {
                    // Animation is in progress so abort this and create a reverse animation
                    SlideAnimation  curAni = (SlideAnimation) lineView.getAnimation();
                    
                    // setup animation to go between the opposite of what our last known destination is
                    SlideAnimation aniTo = (curAni.endPosition == slideMiddleMargin) ?
                        new SlideAnimation(curAni.currentPosition, slideTopMargin ) :
                        new SlideAnimation(curAni.currentPosition, slideMiddleMargin );                     
                    
                    // Reverse from where the running slide has reached. The new target is the
                    // opposite of its endPosition, not of the nearer stop.
                    lineView.getAnimation().cancel();
                    lineView.startAnimation(aniTo);
                }
            }
           });
           
           // Listener for flinging top spacer towards the full open/close position and switching the talk rap mode
           rapText.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View view) {                
                 if ( lineView.getAnimation() == null ) {
                     // start the animation based on whether the lineView is near the top or the middle
                     int startPos = getSpacerTopMargin();
                     SlideAnimation aniPos = isNearTop() ? 
                             new SlideAnimation( startPos, slideMiddleMargin ) : new SlideAnimation( startPos, slideTopMargin );
                     lineView.startAnimation(aniPos);                        
                 } else {
                     // Animation is in progress so abort this and create a reverse animation
                     SlideAnimation  curAni = (SlideAnimation) lineView.getAnimation();
                     
                     // setup animation to go between the opposite of what our last known destination is
                     SlideAnimation aniTo = (curAni.endPosition == slideMiddleMargin) ?
                         new SlideAnimation(curAni.currentPosition, slideTopMargin ) :
                         new SlideAnimation(curAni.currentPosition, slideMiddleMargin );
                     
                     lineView.getAnimation().cancel();
                     lineView.startAnimation(aniTo);
                 }
                
                 // swap only if talk mode is selected
                 if ( isTalkSelected ) {
                     // Swap text animation
                     if ( labelContainer.getAnimation() == null ) {
                         // The mode flips only when no label swap is running; the slide above
                         // still happens either way.
                         isTalkSelected = !isTalkSelected;
                         if ( selectListener != null )
                             selectListener.onChange(isTalkSelected);
                        // The swap animation reads isTalkSelected on every frame, so the flag is
                        // flipped before it starts.
                        labelContainer.startAnimation(new TalkRapSwapAnimation());
                     }
                 }
                   
            }
           });
           
           // Listener for flinging top spacer towards the full open/close position and switching the talk rap mode
           talkText.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View view) {
                if ( lineView.getAnimation() == null ) {
                    // start the animation based on whether the lineView is near the top or the middle
                    int startPos = getSpacerTopMargin();
                    SlideAnimation aniPos = isNearTop() ? 
                            new SlideAnimation( startPos, slideMiddleMargin ) : new SlideAnimation( startPos, slideTopMargin );
                    lineView.startAnimation(aniPos);                        
                } else {
                    // Animation is in progress so abort this and create a reverse animation
                    SlideAnimation  curAni = (SlideAnimation) lineView.getAnimation();
                    
                    // setup animation to go between the opposite of what our last known destination is
                    SlideAnimation aniTo = (curAni.endPosition == slideMiddleMargin) ?
                        new SlideAnimation(curAni.currentPosition, slideTopMargin ) :
                        new SlideAnimation(curAni.currentPosition, slideMiddleMargin );                     
                    
                    lineView.getAnimation().cancel();
                    lineView.startAnimation(aniTo);
                }

                // swap text only if rap mode is selected
                if ( !isTalkSelected ) {
                    
                    // Swap text animation
                    if ( labelContainer.getAnimation() == null ) {
                        isTalkSelected = !isTalkSelected;
                        if ( selectListener != null )
                            selectListener.onChange(isTalkSelected);
                        labelContainer.startAnimation(new TalkRapSwapAnimation());
                    }
                } 
            }
           });
    }

    /**
     * Returns whether the current lineView position is near the top position 
     */
    private boolean isNearTop()
    {
        int startPos = getSpacerTopMargin();
        // On an exact tie the position counts as near the middle.
        return Math.abs(slideTopMargin - startPos) < Math.abs(slideMiddleMargin - startPos);
    }
    
    /**
     * Get existing topMargin of the layout positioned below the downArrow
     */
    private int getSpacerTopMargin()
    {
        // The spacer must sit in a RelativeLayout; other layout params make this cast throw.
        LayoutParams params = (LayoutParams)topSpacer.getLayoutParams();
        return params.topMargin;
    }
    
    /**
     * Set the topMargin of the layout positioned below the downArrow
     */
    private static void setTopMargin( View view, int topMargin )
    {
        LayoutParams params = (LayoutParams)view.getLayoutParams();
        params.topMargin = topMargin;
        // Setting the params again requests a new layout; changing topMargin alone would not move
        // the view.
        view.setLayoutParams(params);    
    }
    
    /**
     * Used to slide the top spacer between two positions
     */
    private class SlideAnimation extends Animation {
        private float startPosition;
        private float endPosition;
        public float currentPosition;
        
        public SlideAnimation( float startPosition, float endPosition )
        {
            this.startPosition = startPosition;
            this.endPosition = endPosition;
            setInterpolator(new LinearInterpolator());
            // Constant speed of 0.4 px per ms: sliding 120 px takes 300 ms. Equal start and end
            // give a duration of 0.
            setDuration((long) (Math.abs(this.endPosition - this.startPosition) / 0.4f));        	
        }
        
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            // Truncated to whole pixels before being stored in the float field.
            currentPosition = (int)((endPosition - startPosition) * interpolatedTime + startPosition);
            setTopMargin(topSpacer, (int)currentPosition);

            // rotate the down arrow between slideTopMargin to slideMiddleMargin
            float rotation = (currentPosition - slideTopMargin) * 90f /
                             (slideMiddleMargin - slideTopMargin);
            if (rotation < 0)
                rotation = 0f;
            else if ( rotation > 90 )
                rotation = 90f;
            downArrow.setRotation(rotation);         
        }
        
    }
    
    /**
     * Used to swap between talk and rap modes
     */    
    private class TalkRapSwapAnimation extends Animation {
        /**
         * Taken from the outer fields when each animation is created.
         */
        private int startTop = talkLabelTop;
        private int endTop = rapLabelTop;
        
        public TalkRapSwapAnimation()
        {
            setInterpolator(new LinearInterpolator());
            
            // move at 0.4 pixels per millisecond
            setDuration((long) (Math.abs(endTop - startTop) / 0.4f));        	
        }
        
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            int curTopMargin1 = (int)(startTop + interpolatedTime * (endTop - startTop) );
            // Mirrors the first label so the two labels cross. Their margins always sum to
            // startTop + endTop, so both sit halfway at t = 0.5.
            int curTopMargin2 = startTop + endTop - curTopMargin1;
            // In rap mode talk moves down to the rap slot and rap moves up, ending where
            // setTalkMode(false) puts them.
            if ( !isTalkSelected ) {
                setTopMargin(talkText, curTopMargin1);
                setTopMargin(rapText, curTopMargin2);
            }
            else {
                setTopMargin(talkText, curTopMargin2);
                setTopMargin(rapText, curTopMargin1);
            }
        }
        
    }
    
    /**
     * Places the labels at once with no animation, and does not call selectListener.
     */
    public final void setTalkMode(boolean talkModeSelected) {
        setTopMargin(talkText, talkModeSelected ? talkLabelTop : rapLabelTop);
        setTopMargin(rapText, talkModeSelected ? rapLabelTop : talkLabelTop);
        if (talkModeSelected) {
            tapMessage.setText(R.string.tap_and_talk);
        } else {
            tapMessage.setText(R.string.tap_and_rap);
        }
        isTalkSelected = talkModeSelected;
    }

    public interface OnSelectListener
    {
        public void onChange(boolean isTalkMode);
    }
    
    /**
     * Null means mode changes go unreported.
     */
    OnSelectListener selectListener =  null;

    public final void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

}

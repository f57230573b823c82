/*
 * Lists weibo accounts with icon, name, introduction and a subscribe button whose background
 * reflects each user's subscription status. Tapping the button or the row does not change state
 * itself. Instead it posts a Message to the supplied Handler carrying the position, user id and
 * requested status. updateSubscribeStatus writes a new status into the user at that position but
 * does not refresh the list.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.scc.api.internal.weibo.TSubscriptionStatus;
import com.belnevia.scc.api.internal.weibo.TWboUser;
import com.belnevia.scc.api.internal.weibo.TWboUserBase;
import com.belnevia.szjsxy.R;

import java.util.List;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class WeiboSubscribeAdapter extends BaseAdapter {
    private Context mContext;
    private ImageLoader imageLoader;
    private DisplayImageOptions mOptions;
    private List<TWboUser> users;
    
    /**
     * Receives every subscribe and unsubscribe request built in getView.
     */
    private Handler mHandler;
    
    public WeiboSubscribeAdapter(Context mContext,ImageLoader imageLoader,List<TWboUser> users,Handler mHandler) {
        this.mContext = mContext;
        this.imageLoader = imageLoader;
        this.users = users;
        this.mHandler = mHandler;
        // Icon options, copied from BLUR_OPTIONS, with the side default picture shown while
        // loading and on failure.
        this.mOptions = new DisplayImageOptions.Builder().cloneFrom(ImageOptions.BLUR_OPTIONS).showImageOnLoading(com.belnevia.szjsxy.R.drawable.com_list_pic_default_side).showImageOnFail(com.belnevia.szjsxy.R.drawable.com_list_pic_default_side).build();
    }

    @Override
    public int getCount() {
        return null != users ? users.size() : 0 ;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this assumes users is non-null and position is in range.
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    public void addUsers(List<TWboUser> list) {
    	// Appends in place to the list passed to the constructor. list must not be null, and no
    	// change notification is sent.
    	for (TWboUser twboUser : list) {
			users.add(twboUser);
		}
    }
    
    //更新状态
    public void updateSubscribeStatus(int position,int subStatus) {
        // 1 sets the status to YES and 0 sets it to NO, writing the same base object back; any
        // other value is ignored.
        if (subStatus == 1) { //订阅成功
            TWboUserBase twboUserBase = users.get(position).getTWboUserBase();
            twboUserBase.setStatus(TSubscriptionStatus.YES);
            users.get(position).setTWboUserBase(twboUserBase);
            
        } else if (subStatus == 0) { //取消订阅成功
            TWboUserBase twboUserBase = users.get(position).getTWboUserBase();
            twboUserBase.setStatus(TSubscriptionStatus.NO);
            users.get(position).setTWboUserBase(twboUserBase);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
    	ViewHolder holder;
        // Recycled rows reuse their ViewHolder; all content, background and listeners are rebound
        // below for the current position.
        if (null == convertView) {
        	holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.weibo_subscribe_add_item, null);
            holder.logoView = (ImageView) convertView.findViewById(R.id.weibo_subscribe_add_image_logo);
            holder.titleView = (TextView) convertView.findViewById(R.id.weibo_subscribe_add_text_title);
            holder.contentView = (TextView) convertView.findViewById(R.id.weibo_subscribe_add_text_content);
            holder.subscribeButton = (Button) convertView.findViewById(R.id.weibo_subscribe_add_btn);
            
            convertView.setTag(holder);
        	
        } else {
        	holder = (ViewHolder) convertView.getTag();
        }
    	imageLoader.displayImage(users.get(position).getTWboUserBase().getIconUrl(), holder.logoView, mOptions);
    	holder.titleView.setText(users.get(position).getTWboUserBase().getNameUser());
    	holder.contentView.setText(users.get(position).getTWboUserBase().getIntroduction());
    	//Check the subscription status
    	if (users.get(position).getTWboUserBase().getStatus().getValue() == 0) {
    		holder.subscribeButton.setBackgroundResource(R.drawable.serve_bt_subscription_ok);
		} else if(users.get(position).getTWboUserBase().getStatus().getValue() == 1) {
			holder.subscribeButton.setBackgroundResource(R.drawable.serve_bt_subscription_cancel);
		}
    	AppLogger.getInstance().logDebug("getStatus====="+users.get(position).getTWboUserBase().getStatus().getValue());
    	holder.subscribeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                //将位置和状态传过去
				bundle.putInt("position",position);
				bundle.putLong("userId", users.get(position).getTWboUserBase().getIdUser());
				// Requests the opposite of the current state: a value of 1 sends what=1 with
				// status 0, and a value of 0 sends what=0 with status 1. Any other value sends
				// what=0 with no status key.
				if (users.get(position).getTWboUserBase().getStatus().getValue() == 1) {
					bundle.putInt("status", 0);
				    message.what = 1;
				} else if(users.get(position).getTWboUserBase().getStatus().getValue() == 0) {
					bundle.putInt("status", 1);
					message.what = 0;
				}
    			message.setData(bundle);
    			// The handler gets the bundle with position, userId and status, and what tells
    			// unsubscribe (1) apart from subscribe (0).
    			mHandler.sendMessage(message);
				
			}
		});
    	// Tapping anywhere on the row sends the same request as the button, built the same way.
    	convertView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                //将位置和状态传过去
                bundle.putInt("position",position);
                bundle.putLong("userId", users.get(position).getTWboUserBase().getIdUser());
                if (users.get(position).getTWboUserBase().getStatus().getValue() == 1) {
                    bundle.putInt("status", 0);
                    message.what = 1;
                } else if(users.get(position).getTWboUserBase().getStatus().getValue() == 0) {
                    bundle.putInt("status", 1);
                    message.what = 0;
                }
                message.setData(bundle);
                mHandler.sendMessage(message);
                
            }
        });
    	return convertView;
    }
    
    class ViewHolder {
    	private ImageView logoView;
    	private TextView titleView;
    	private TextView contentView;
    	private Button subscribeButton;
    }
}

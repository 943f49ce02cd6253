/*
 * Puts one metadata entry, whose key and value come from the first two arguments, into Nacos
 * discovery properties. It wraps them in a NacosFilterableRegistration and prints the value read
 * back for that key.
 */
import com.nornevex.cloud.discovery.base.DiscoveryProperties;
import com.nornevex.cloud.discovery.nacos.NacosFilterableRegistration;
import org.springframework.cloud.alibaba.nacos.NacosDiscoveryProperties;
import org.springframework.cloud.alibaba.nacos.registry.NacosRegistration;
import org.springframework.core.env.StandardEnvironment;

public class Example {

    public static void main(String[] args) {
        NacosDiscoveryProperties properties = new NacosDiscoveryProperties();
        // Needs at least two arguments; with fewer, the array access throws
        // ArrayIndexOutOfBoundsException.
        properties.getMetadata().put(args[0], args[1]);
        System.out.println(args[0] + " = " + new NacosFilterableRegistration(new NacosRegistration(properties, null),
                new DiscoveryProperties(), new StandardEnvironment()).getMetadata(args[0]));
    }
}
